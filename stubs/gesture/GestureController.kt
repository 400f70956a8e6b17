// Stand-in for the outside gesture handler that TouchHandler's last branch hands touches to; the
// static form handleTouch(controller, view, event) is how the copy calls it.
package gesture

import android.view.MotionEvent
import android.view.View

interface GestureController {
    fun handleTouch(v: View?, event: MotionEvent?): Boolean

    companion object {
        @JvmStatic
        fun handleTouch(controller: GestureController, v: View?, event: MotionEvent?): Boolean =
            controller.handleTouch(v, event)
    }
}
