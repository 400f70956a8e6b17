package click

import android.view.View

/** A click listener that runs [action] with the clicked view. */
class ClickListenerWrapper(val action: (View) -> Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any result of action is dropped, since onClick returns nothing.
        action(v)
    }
}
