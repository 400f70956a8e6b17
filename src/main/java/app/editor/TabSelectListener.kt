/*
 * Handles tab selection in two modes chosen by kind. Kind 0 treats target as an EditActivity and
 * logs an analytics event named for tab positions 0 to 6. Any other kind treats target as a
 * ViewPager and moves it to the selected tab's position. Unselect and reselect do nothing.
 */
package app.editor

import android.os.Bundle
import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * target is typed as KeyEvent.Callback, which both Activity and View implement. It is cast to the
 * concrete type that kind calls for.
 */
internal class TabSelectListener(
    private val target: KeyEvent.Callback,
    private val kind: Int,
) : TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Kinds other than 0 need a non-null tab, because tab!! throws otherwise.
        when (kind) {
            0 -> {
                val activity = target as EditActivity
                val eventName = when (tab?.position) {
                    0 -> "create_cat_click"
                    1 -> "create_background_click"
                    2 -> "create_face_click"
                    3 -> "create_accessories_click"
                    4 -> "create_decorate_click"
                    5 -> "create_sticker_click"
                    6 -> "create_tag_click"
                    else -> ""
                }
                // A null tab or a position outside 0 to 6 yields an empty name, and nothing is
                // logged.
                if (eventName.isNotEmpty()) {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                    // The event is sent with an empty bundle, so it carries no parameters.
                    val bundle = Bundle()
                    firebaseAnalytics.logEvent(eventName, bundle)
                }
            }
            else -> (target as ViewPager).setCurrentItem(tab!!.position)
        }
    }
}
