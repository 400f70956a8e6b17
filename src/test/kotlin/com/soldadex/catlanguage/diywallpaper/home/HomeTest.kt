/*
 * Drives the home screen under Robolectric at a fixed 411×891 dp size and checks what each tap
 * starts. After each tap the test reads the application's queue of started activities through
 * startedCategory, which removes one intent per call, so each check consumes only the launch
 * caused by the tap before it. Ad behaviour is set per test through RemoteFlags and App.startTime
 * before the activity is built. The main looper is advanced with idle so that delayed work, such
 * as loading and closing an ad, can run.
 */
package com.soldadex.catlanguage.diywallpaper.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.commitNow
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeFragment
import app.mycreation.MyCreationFragment
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remote.RemoteFlags
import java.time.Duration

/** Home: themes, freestyle and "+" open the editor; bottom bar and settings. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Moves the paused main looper's clock 400 ms ahead and runs every task due in that window, so
     * delayed posts run without real waiting.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * setup() takes the activity through create, start, resume and visible before the idle.
     */
    private fun openHome(): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { idle() }

    /** The row at [pos] of the theme list, scrolled into view. */
    private fun row(home: HomeActivity, pos: Int): RecyclerView.ViewHolder {
        val list = home.findViewById<RecyclerView>(R.id.rcvThemeHome)
        // RecyclerView only binds rows near the viewport. Without the scroll and the idle for the
        // layout pass, findViewHolderForAdapterPosition returns null and the !! fails the test.
        list.scrollToPosition(pos)
        idle()
        return list.findViewHolderForAdapterPosition(pos)!!
    }

    /** The category of the editor started last, or null when nothing started. */
    private fun startedCategory(): String? {
        // nextStartedActivity removes the intent it returns, so a second call with no new tap
        // gives null.
        val next = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(EditActivity::class.java.name, next.component!!.className)
        // The category is carried inside a nested bundle under data_bundle, not as a top-level
        // extra.
        return next.getBundleExtra("data_bundle")!!.getString("CATEGORY_CAT")
    }

    @Test
    fun eachThemeOpensTheEditorForItsCategory() {
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rcvThemeHome)
        // With no ad flag on, the list holds only the five themes.
        assertEquals(5, list.adapter!!.itemCount)
        val expected = listOf("Cute Cat", "Playful Cat", "Clever Cat", "Friendly Cat", "Curious Cat")
        // Order matters here: position 0 must give Cute Cat and position 4 must give Curious Cat.
        expected.forEachIndexed { pos, name ->
            row(home, pos).itemView.performClick()
            assertEquals(name, startedCategory())
        }
        // The editor opened with that intent shows the category's title.
        row(home, 3).itemView.performClick()
        // The started intent is fed back into a real EditActivity, so the category has to survive
        // the trip through the bundle.
        val editor = Robolectric.buildActivity(EditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(app.getString(R.string.friendly_cat), editor.findViewById<android.widget.TextView>(R.id.tv_category).text)
    }

    @Test
    fun aViewMadeAgainOrARecreatedScreenListsTheThemesOnce() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        val manager = screen.get().supportFragmentManager
        val home = manager.findFragmentById(R.id.frContainer)!!
        // Detaching and then attaching destroys and rebuilds the fragment's view. A count still at
        // 5, not 10, shows the rebuilt view does not append the themes a second time.
        manager.commitNow { detach(home) }
        manager.commitNow { attach(home) }
        idle()
        assertEquals(5, screen.get().findViewById<RecyclerView>(R.id.rcvThemeHome).adapter!!.itemCount)
        // recreate() rebuilds the activity from saved state, and the fragment manager restores its
        // fragments. Exactly one HomeFragment means the activity does not add another on top of
        // the restored one.
        screen.recreate()
        idle()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is HomeFragment })
    }

    @Test
    fun nativeAdRowsSitBetweenTheThemesWhenAllowed() {
        RemoteFlags.setEnabled(app, "native_home", true)
        val home = openHome()
        val list = home.findViewById<RecyclerView>(R.id.rcvThemeHome)
        assertEquals(7, list.adapter!!.itemCount)
        // Type 1 is a theme row and type 0 a native ad row, so the ads sit at positions 2 and 4:
        // Cute, Playful, ad, Clever, ad, Friendly, Curious. Adapter position 3 is therefore the
        // third theme, Clever Cat.
        assertEquals(listOf(1, 1, 0, 1, 0, 1, 1), (0 until 7).map { list.adapter!!.getItemViewType(it) })
        // The loaded native ad fills its row after the shimmer.
        assertEquals(View.VISIBLE, row(home, 2).itemView.findViewById<View>(R.id.frAds).visibility)
        row(home, 3).itemView.performClick()
        assertEquals("Clever Cat", startedCategory())
    }

    @Test
    fun freestyleShowsTheInterstitialOnlyPastTheIntervalAndWithConsent() {
        RemoteFlags.setEnabled(app, "inter_home", true)
        RemoteFlags.setLong(app, "interval_interstitial_from_start", 30)
        // With startTime set to now, none of the interval of 30 set above has passed.
        App.startTime = System.currentTimeMillis()
        val home = openHome() // loads the "inter_home" interstitial
        val freestyle = home.findViewById<View>(R.id.ll_start_freestyle)

        // Within the interval: no ad, the editor opens at once.
        freestyle.performClick()
        assertEquals("FreeStyle", startedCategory())

        // Past it: the ad is shown first, the editor opens once it closes.
        App.startTime = System.currentTimeMillis() - 31_000
        freestyle.performClick()
        // Null because the tap showed the interstitial and launched nothing yet; the idle lets the
        // ad close and the editor start.
        assertNull(startedCategory())
        idle()
        assertEquals("FreeStyle", startedCategory())

        // Without consent no ad is shown.
        app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("IABTCF_PurposeConsents", "0").commit()
        freestyle.performClick()
        assertEquals("FreeStyle", startedCategory())
    }

    @Test
    fun plusOpensARandomCategoryAfterItsInterstitial() {
        RemoteFlags.setEnabled(app, "inter_home_create", true)
        val home = openHome() // loads the "inter_home_create" interstitial; App.startTime is long past
        home.findViewById<View>(R.id.btnAdd).performClick()
        // As with freestyle, the editor waits for the ad to close, so the first read is null.
        assertNull(startedCategory())
        idle()
        // The category is picked at random, so only membership in the allowed set is checked.
        assertTrue(startedCategory() in listOf("Cute Cat", "FreeStyle", "Curious Cat", "Clever Cat", "Playful Cat"))
    }

    @Test
    fun bottomBarSwitchesTabsAndSettingsIconOpensSettings() {
        val home = openHome()
        // A lambda, so each call reads the container's current fragment after a switch.
        val shown = { home.supportFragmentManager.findFragmentById(R.id.frContainer) }
        assertTrue(shown() is HomeFragment)
        home.findViewById<View>(R.id.llMyCreation).performClick()
        idle()
        assertTrue(shown() is MyCreationFragment)
        // The active tab is marked through View.isSelected.
        assertTrue(home.findViewById<View>(R.id.llMyCreation).isSelected)
        home.findViewById<View>(R.id.llHome).performClick()
        idle()
        assertTrue(shown() is HomeFragment)
        assertTrue(home.findViewById<View>(R.id.llHome).isSelected)

        home.findViewById<View>(R.id.imgSetting).performClick()
        // The settings screen starts straight from the click, with no idle needed.
        assertEquals(SettingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
