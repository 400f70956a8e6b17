package app.ads

import android.view.View

/**
 * Keeps the root view full-screen by setting the same flags again whenever the fullscreen bit
 * clears.
 */
class SystemUiVisibilityListener(val rootView: View) : View.OnSystemUiVisibilityChangeListener {
    override fun onSystemUiVisibilityChange(visibility: Int) {
        // Re-apply the immersive full-screen flags (5894) once the system bars come back.
        if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
            rootView.systemUiVisibility = 5894
        }
    }
}
