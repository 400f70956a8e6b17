/*
 * Drives the permission screen's switch image. toggle passes the switch view and this callback to
 * m1.MultiCallback kind 8. The callback methods then set the image: a rationale or a denial shows
 * the switch off, and a grant shows it on.
 */
package permissions

import app.binding.TitledItemBaseBinding
import app.permission.PermissionCallback
import com.soldadex.catlanguage.diywallpaper.R
import m1.MultiCallback
import com.soldadex.catlanguage.diywallpaper.ui.permission.PermissionActivity

/**
 * The permission screen's switch: asks for the permissions (m1.MultiCallback kind 8) and shows the answer.
 */
class PermissionToggle(private val activity: PermissionActivity) : PermissionCallback {

    /**
     * The switch is looked up again on each use, so it follows the activity's current binding; the
     * cast throws if that binding is not a TitledItemBaseBinding.
     */
    private val switchView
        get() = (activity.getDataBinding() as TitledItemBaseBinding).ivSwitch

    fun toggle() {
        MultiCallback(8, activity, this).invoke(switchView)
    }

    override fun onPermissionRationale() {
        switchView.setImageResource(R.drawable.ic_switch_off)
    }

    override fun onPermissionDenied(list: ArrayList<String?>) {
        switchView.setImageResource(R.drawable.ic_switch_off)
    }

    override fun onPermissionGranted() {
        switchView.setImageResource(R.drawable.ic_switch_on)
    }
}
