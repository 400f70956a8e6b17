// Stand-in for Material's MaterialCalendar under its R8 name as ClickDispatcher (kind 11) uses it:
// c() toggles the day/year selector (package-private in the served class, reached from here).
package com.google.android.material.datepicker

class n_2(val calendar: MaterialCalendar<*>) {
    fun c() {
        calendar.toggleVisibleSelector()
    }
}
