// Stand-in for Material's MaterialCalendar under its R8 name as the repo's ClickDispatcher (kind 11)
// uses it: c() toggles between the day and year selectors (package-private in the served class,
// reached from this package).
package com.google.android.material.datepicker

class n_2(val calendar: MaterialCalendar<*>) {
    fun c() {
        calendar.toggleVisibleSelector()
    }
}
