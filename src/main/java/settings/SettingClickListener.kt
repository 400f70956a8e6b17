/*
 * Acts on a tap of one Settings row. The row is chosen by the kind fixed at construction, and
 * invoke switches on that kind on every tap.
 */
package settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.language.LanguageActivity
import com.soldadex.catlanguage.diywallpaper.ui.setting.SettingActivity
import rating.RatingDialog

/**
 * The Settings rows: 0 Language (the language screen, which returns to Home), 1 Rate (the rating
 * dialog), 2 Share the app (share sheet with the store link), any other kind the privacy policy.
 */
class SettingClickListener(private val activity: SettingActivity, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val bundle = Bundle()
                // Marks this start of the language screen as coming from SETTING_ACTIVITY.
                bundle.putString("SCREEN", "SETTING_ACTIVITY")
                activity.navigateTo(LanguageActivity::class.java, bundle)
            }
            // The settings activity serves as both the dialog's context and its RateCallback
            // listener.
            1 -> RatingDialog(activity, activity).show()
            2 -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                // The app name is used as both the share subject and the chooser title.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + activity.packageName
                )
                // The chooser shows the app picker every time instead of using a remembered
                // default.
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
            }
            else -> activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)))
            )
        }
    }
}
