/*
 * Opens SettingActivity the way a user does, through the settings icon on Home, and checks each
 * row and the rating dialog. openSettings builds Home, taps the icon and feeds the started intent
 * into a new SettingActivity. tap clicks a row, idles the main looper and returns the activity
 * that click started, or null if it started none. Rating outcomes are read from three places: the
 * rate row's visibility, the rated flag in the data preferences, and the PlayCore log for a review
 * request. The tests expect 3 stars and below to count as low and 4 stars as high.
 */
package com.soldadex.catlanguage.diywallpaper.setting

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.language.LanguageActivity
import com.soldadex.catlanguage.diywallpaper.ui.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import rating.RatingDialog

/** Settings as reached from Home's settings icon: its rows and the rating rules. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * A getter, so each use returns the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun openSettings(): SettingActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.imgSetting).performClick()
        // Asserted here so that a broken settings icon fails in this helper rather than later in
        // the test that uses the screen.
        val next = shadowOf(home).nextStartedActivity
        assertEquals(SettingActivity::class.java.name, next.component?.className)
        return Robolectric.buildActivity(SettingActivity::class.java, next).setup().get()
    }

    private fun tap(settings: SettingActivity, id: Int): Intent? {
        settings.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null when the click started nothing.
        return shadowOf(settings).nextStartedActivity
    }

    /** Play In-App Review logs each request under its own tag (the manager is made inside SettingActivity). */
    private fun reviewRequested() = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }

    /**
     * The flag the rating dialog is expected to save; it reads false until a rating is submitted.
     */
    private fun rated() = app.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false)

    /** Opens the rating dialog from the rate row, gives [stars] and submits. */
    private fun rate(settings: SettingActivity, stars: Float): RatingDialog {
        tap(settings, R.id.llRate)
        val dialog = ShadowDialog.getLatestDialog() as RatingDialog
        assertTrue(dialog.isShowing)
        // The stars are set on the bar directly, without a touch.
        dialog.ratingBar.rating = stars
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun showsSavedLanguageAndVersionAndGoesBack() {
        // Written with commit() before the screen is built, so the value is in place when the
        // language row is filled.
        app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "fr").commit()
        val settings = openSettings()
        // The stored code fr is shown as the language's name.
        assertEquals("French", settings.findViewById<TextView>(R.id.tv_current_language).text.toString())
        assertEquals("Version 1.0", settings.findViewById<TextView>(R.id.tvAppVer).text.toString())
        settings.findViewById<View>(R.id.icBack).performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun languageRowOpensLanguageScreenWhoseDoneReturnsHome() {
        val next = tap(openSettings(), R.id.ll_language)!!
        assertEquals(LanguageActivity::class.java.name, next.component?.className)
        val language = Robolectric.buildActivity(LanguageActivity::class.java, next).setup().get()
        language.findViewById<View>(R.id.iv_done).performClick()
        // Done on the language screen returns to Home, not to Settings.
        assertEquals(HomeActivity::class.java.name, shadowOf(language).nextStartedActivity.component?.className)
        assertTrue(language.isFinishing)
    }

    @Test
    fun shareRowOpensShareSheetWithStoreLink() {
        val settings = openSettings()
        val chooser = tap(settings, R.id.llShare)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the store's details address followed by this package's id.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun policyRowOpensPolicyAddress() {
        val settings = openSettings()
        val view = tap(settings, R.id.llPolicy)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The address comes from a string resource, so it is compared with that resource.
        assertEquals(settings.getString(R.string.privacy_policy_url), view.dataString)
    }

    @Test
    fun noStarOrNotNowKeepsRateRow() {
        val settings = openSettings()
        // Zero stars is refused: a toast asks for feedback and the dialog stays open.
        val dialog = rate(settings, 0f)
        assertEquals(settings.getString(R.string.Please_feedback), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        // Not now only closes the dialog; the row stays visible and nothing is saved.
        dialog.findViewById<View>(R.id.tv_not_now).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.llRate).visibility)
        assertFalse(rated())
    }

    @Test
    fun lowRatingOnlyThanksAndHidesRateRowForGood() {
        val settings = openSettings()
        val dialog = rate(settings, 3f) // the highest low rating
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.llRate).visibility)
        assertTrue(rated())
        // A low rating does not request a review.
        assertFalse(reviewRequested())
        // A fresh settings screen reads the saved flag and keeps the row hidden.
        assertEquals(View.GONE, openSettings().findViewById<View>(R.id.llRate).visibility)
    }

    @Test
    fun highRatingAsksForReviewAndHidesRateRow() {
        val settings = openSettings()
        val dialog = rate(settings, 4f) // the lowest high rating
        assertFalse(dialog.isShowing)
        assertEquals(View.GONE, settings.findViewById<View>(R.id.llRate).visibility)
        assertTrue(rated())
        // A high rating triggers the in-app review request.
        assertTrue(reviewRequested())
    }
}
