/*
 * Touch listener whose type picks a role, and target is cast to match it. Type 0 hides the soft
 * keyboard from a BaseFragment's activity, and type 1 updates a TapTracker on each finger-up. Any
 * other value returns GestureController.handleTouch's result. Types 0 and 1 return false, leaving
 * the event to the view.
 */
package app.ads

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import gesture.GestureController
import tap.TapTracker

class TouchHandler(
    val target: Any,
    val type: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (type) {
            0 -> {
                (target as BaseFragment<*, *>)
                target.run {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
                }
                false
            }
            1 -> {
                (target as TapTracker).also { banner ->
                    if (event?.action == MotionEvent.ACTION_UP) {
                        val elapsed = System.currentTimeMillis().minus(banner.lastTapTime)
                        // a tap more than 300 ms after the previous one is not a quick follow-up
                        if (elapsed < 0 || elapsed > 300) {
                            banner.quickTap = false
                        }
                        banner.handleTap()
                        banner.quickTap = true
                        banner.lastTapTime = System.currentTimeMillis()
                    }
                }
                false
            }
            else -> {
                val home = target as GestureController
                GestureController.handleTouch(home, v, event)
            }
        }
    }
}
