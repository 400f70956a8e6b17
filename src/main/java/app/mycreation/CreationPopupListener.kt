/*
 * Handles a tap on one option in a creation's popup menu, for a single file. Which constructor
 * overload was used fixes the action that runs. Each action dismisses the popup and logs an
 * analytics event. It then opens a rename dialog, a delete dialog or the share sheet for that
 * file, and passes the fragment along with the file.
 */
package app.mycreation

import android.view.View
import android.widget.PopupWindow
import app.confirm.DeleteConfirm
import app.dialog.DeleteRewardDialog
import app.dialog.RenameDialog
import app.share.ShareUtils
import m1.MultiCallback
import com.welvora.ads.util.AppOpenManager
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File

/**
 * Only the private primary constructor takes the action code. The public overloads below differ
 * only in parameter order, and that order alone selects the action.
 */
class CreationPopupListener private constructor(
    private val action: Int,
    private val popup: PopupWindow,
    private val file: File,
    private val fragment: MyCreationFragment
) : (View) -> Unit {

    /**
     * The order popup, file, fragment selects share.
     */
    constructor(popup: PopupWindow, file: File, fragment: MyCreationFragment) :
        this(ACTION_SHARE, popup, file, fragment)

    /**
     * The order popup, fragment, file selects delete.
     */
    constructor(popup: PopupWindow, fragment: MyCreationFragment, file: File) :
        this(ACTION_DELETE, popup, file, fragment)

    /**
     * The order fragment, popup, file selects rename.
     */
    constructor(fragment: MyCreationFragment, popup: PopupWindow, file: File) :
        this(ACTION_RENAME, popup, file, fragment)

    /**
     * Because the class is a function of View, an instance can itself act as the click callback.
     * It only forwards to onOptionClick.
     */
    override fun invoke(view: View) {
        onOptionClick(view)
    }

    fun onOptionClick(view: View) {
        val currentPopup = popup
        // Only rename and delete are matched explicitly, so share and any other code fall through
        // to else.
        when (action) {
            ACTION_RENAME -> {
                // requireContext throws if the fragment is no longer attached, so a tap that
                // arrives after detach fails here before any dialog opens.
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(
                    "my_creation_rename_click",
                    android.os.Bundle()
                )
                // The popup is closed before the rename dialog opens, so the two are never shown
                // together.
                currentPopup.dismiss()
                RenameDialog(
                    fragment.requireContext(),
                    file.nameWithoutExtension,
                    MultiCallback(6, fragment, file)
                ).show()
            }

            ACTION_DELETE -> {
                currentPopup.dismiss()
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(
                    "my_creation_delete_click",
                    android.os.Bundle()
                )
                // The delete dialog receives the file and the fragment only through the
                // DeleteConfirm object.
                DeleteRewardDialog(
                    fragment.requireContext(),
                    DeleteConfirm(4, file, fragment),
                    0
                ).show()
            }

            else -> {
                currentPopup.dismiss()
                // The share sheet is launched before the event is logged and the ad suppression is
                // set.
                ShareUtils.share(fragment.requireContext(), file)
                FirebaseAnalytics.getInstance(fragment.requireContext()).logEvent(
                    "my_creation_share_click",
                    android.os.Bundle()
                )
                // keep the app-open ad from showing when returning from the share sheet
                AppOpenManager.getInstance().disableAdResumeByClickAction()
            }
        }
    }

    companion object {
        private const val ACTION_RENAME = 0
        private const val ACTION_DELETE = 1
        private const val ACTION_SHARE = 2
    }

}
