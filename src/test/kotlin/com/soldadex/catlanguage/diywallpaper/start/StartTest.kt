/*
 * Robolectric tests that drive the app's start flow from the launcher intent through splash,
 * consent, remote flags, no-internet, language, tutorial and permission screens. Each flow test
 * either launches SplashActivity with the launch intent and follows the chain with next(), or
 * builds one screen directly with open(). next() takes started intents one at a time from the
 * shadow application, so tests must call it in the order the app starts screens. State passes
 * between screens through SharedPreferences (MY_PRE, DATA_APP, the default preferences holding the
 * consent string) and through RemoteFlags.
 */
package com.soldadex.catlanguage.diywallpaper.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.language.LanguageActivity
import com.soldadex.catlanguage.diywallpaper.ui.no_internet.NoInternetActivity
import com.soldadex.catlanguage.diywallpaper.ui.permission.PermissionActivity
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import com.soldadex.catlanguage.diywallpaper.ui.tutorial.TutorialScreenActivity
import app.binding.LanguageBaseBinding
import app.binding.LoadingAdsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remote.RemoteFlags
import java.time.Duration
import java.util.Locale

/** The app's start as the launcher runs it: splash, consent, flags, no internet, language, tutorial, permission. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * The !! fails the test at once if the manifest declares no launcher activity for the package.
     */
    private val launch get() = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /** Lets the app's posted and delayed work run until it starts a screen, which must be [cls]; opens it. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // At most 100 rounds, each advancing the main looper by 100 ms. That allows about 10 s of
        // app time before the helper gives up.
        repeat(100) {
            // nextStartedActivity removes the intent it returns. A second call sees only the
            // screen started after it, so each expected screen is consumed once.
            shadowOf(app).nextStartedActivity?.let {
                // The first screen started must be cls. An unexpected screen in between fails here
                // rather than being skipped.
                assertEquals(cls.name, it.component?.className)
                // The activity is built from the captured intent, so extras such as SCREEN reach
                // it as the app sent them.
                return Robolectric.buildActivity(cls, it).setup().get()
            }
            // The real sleep gives work on other threads time to post its results before the
            // looper is advanced.
            Thread.sleep(10)
            looper.idleFor(Duration.ofMillis(100))
        }
        throw AssertionError("${cls.simpleName} was never started")
    }

    /**
     * Opens a screen without the flow before it. SCREEN is only added when screen is non-null, so
     * a null screen tests the no-origin case.
     */
    private fun <T : Activity> open(cls: Class<T>, screen: String? = null): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply { screen?.let { putExtra("SCREEN", it) } }).setup().get()

    private fun myPre() = app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
    private fun dataApp() = app.getSharedPreferences("DATA_APP", Context.MODE_PRIVATE)
    /**
     * Writes the TCF purpose-consent key with every purpose digit 0. The no-consent tests call it
     * before any screen is built, so the screens read refused consent.
     */
    private fun refuseConsent() = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        .edit().putString("IABTCF_PurposeConsents", "0000").commit()

    /**
     * Resolves id through a configuration set to locale code. This gives the expected translated
     * text without changing the app's own locale.
     */
    private fun string(code: String, id: Int) =
        app.createConfigurationContext(Configuration().apply { setLocale(Locale(code)) }).getString(id)

    /** The language rows in list order, and the one shown selected (its radio on). */
    private fun rows(language: LanguageActivity): List<View> {
        val list = language.findViewById<RecyclerView>(R.id.rcl_language)
        // Maps only the children the RecyclerView has laid out, in adapter order.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
    private fun View.name() = findViewById<TextView>(R.id.tv_title).text.toString()
    private fun View.isChecked() =
        shadowOf(findViewById<ImageView>(R.id.rb_language).drawable).createdFromResId == R.drawable.ic_radio_selected
    private fun shownSelected(language: LanguageActivity) = rows(language).filter { it.isChecked() }.map { it.name() }

    private fun tapNext(tutorial: TutorialScreenActivity) {
        tutorial.findViewById<View>(R.id.tv_next).performClick()
        // Idling after the click lets the pager's page change and any posted start run before the
        // caller asserts.
        looper.idle()
    }

    /** The 500 ms click debounce reads the real clock: a tap waits past the last one (of any test). */
    private fun debouncedTap(view: View) {
        // Sleeping 550 ms puts the tap beyond the 500 ms window counted from any earlier tap, even
        // one made by another test.
        Thread.sleep(550)
        view.performClick()
    }

    @Test
    fun splashFromLauncherGetsConsentAndFlagsThenOpensLanguage() {
        // A second launcher instance that is not the task's root only closes itself.
        val duplicate = Robolectric.buildActivity(SplashActivity::class.java, launch)
        // The task-root flag is set before setup, so the splash's onCreate already sees a non-root
        // instance.
        shadowOf(duplicate.get()).setIsTaskRoot(false)
        duplicate.setup()
        assertTrue(duplicate.get().isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val language = next(LanguageActivity::class.java)
        assertTrue(splash.isFinishing)
        // SCREEN tells the language screen it was opened from the splash. With that origin the
        // back arrow is gone.
        assertEquals("SPLASH_ACTIVITY", language.intent.getStringExtra("SCREEN"))
        // With consent the splash banner was shown, and the language screen shows its native ad, no back arrow.
        assertEquals(View.VISIBLE, (splash.getBinding() as LoadingAdsBinding).frAds.visibility)
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.fr_ads).visibility)
        assertEquals(View.GONE, language.findViewById<View>(R.id.iv_back).visibility)
        assertEquals(7, language.findViewById<RecyclerView>(R.id.rcl_language).adapter!!.itemCount)
    }

    @Test
    fun offlineFetchLeavesTheBundledFlagDefaultsInForce() {
        // Read before any splash has run, so no fetched or default value is stored yet.
        assertFalse(RemoteFlags.isEnabled(app, "native_language")) // unset reads off until the splash ran
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        next(LanguageActivity::class.java)
        // After the splash runs with no network, each listed flag reads on and the numeric and
        // string settings hold their bundled values.
        for (key in listOf("native_language", "banner_splash", "inter_home", "native_intro_full", "appopen_resume"))
            assertTrue(key, RemoteFlags.isEnabled(app, key))
        assertEquals(30L, RemoteFlags.getLong(app, "interval_interstitial_from_start"))
        assertEquals("30_70", app.getSharedPreferences("remote_fill", Context.MODE_PRIVATE).getString("rate_aoa_inter_splash", null))
        assertFalse(RemoteFlags.isEnabled(app, "no_such_flag"))
    }

    @Test
    fun withoutConsentNoAdsAndLanguageFollowsAfterTheWait() {
        refuseConsent()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs only work already due. The check below shows flags were applied without any time
        // passing.
        looper.idle()
        assertTrue(RemoteFlags.isEnabled(app, "native_language")) // flags arrived, the wait has begun
        // 1400 ms of app time passes with nothing started, so the no-consent wait is longer than
        // that.
        looper.idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(app).nextStartedActivity)
        val language = next(LanguageActivity::class.java)
        assertEquals(View.GONE, (splash.getBinding() as LoadingAdsBinding).frAds.visibility)
        // The flag is on, but without consent neither ad frame shows.
        assertEquals(View.GONE, language.findViewById<View>(R.id.fr_ads).visibility)
        assertEquals(View.GONE, (language.getDataBinding() as LanguageBaseBinding).rightFrame.visibility)
    }

    @Test
    fun noNetworkShowsNoInternetAndTryAgainGoesOnOnceBack() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The original network info is kept so the test can go back online later.
        val online = connectivity.activeNetworkInfo
        // A null active network makes the splash treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val noInternet = next(NoInternetActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals("SPLASH_ACTIVITY", noInternet.intent.getStringExtra("SCREEN"))

        // Still offline: Try again comes back to the no-internet screen.
        noInternet.findViewById<View>(R.id.tv_try_again).performClick()
        assertTrue(noInternet.isFinishing)
        // Try again starts the splash anew, which checks the network again and, still offline,
        // starts the no-internet screen once more.
        next(SplashActivity::class.java)
        val again = next(NoInternetActivity::class.java)

        // Restoring the saved network info before the second tap lets that splash run through to
        // the language screen.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        again.findViewById<View>(R.id.tv_try_again).performClick()
        next(SplashActivity::class.java)
        next(LanguageActivity::class.java)
    }

    @Test
    fun chosenLanguageIsSavedAndShownOnTheNextScreens() {
        val language = open(LanguageActivity::class.java, "SPLASH_ACTIVITY")
        rows(language).first { it.name() == "Hindi" }.performClick()
        // Idling applies the rebinding of rows after the click, so the radio drawables reflect the
        // new choice.
        looper.idle()
        assertEquals(listOf("Hindi"), shownSelected(language))
        language.findViewById<View>(R.id.iv_done).performClick()
        // Done stores the language code, not the shown name, and sets both flags the later tests
        // and screens rely on.
        assertEquals("hi", myPre().getString("KEY_LANGUAGE", null))
        assertTrue(myPre().getBoolean("openLanguage", false))
        assertTrue(myPre().getBoolean("nativeLanguage", false))
        assertTrue(language.isFinishing)

        val tutorial = next(TutorialScreenActivity::class.java)
        val hindiNext = string("hi", R.string.next)
        // Guards the check: were both locales' strings equal, the next assertion would pass
        // without the language applying.
        assertNotEquals(string("en", R.string.next), hindiNext)
        assertEquals(hindiNext, tutorial.findViewById<TextView>(R.id.tv_next).text.toString())
        assertEquals(string("hi", R.string.continue_text),
            open(PermissionActivity::class.java).findViewById<TextView>(R.id.tv_continue).text.toString())
    }

    @Test
    fun languageFromSettingsHasBackArrowAndReturnsHome() {
        // With SETTING_ACTIVITY as origin the back arrow shows and Done leads to HomeActivity
        // rather than the tutorial.
        val language = open(LanguageActivity::class.java, "SETTING_ACTIVITY")
        assertEquals(View.VISIBLE, language.findViewById<View>(R.id.iv_back).visibility)
        rows(language).first { it.name() == "German" }.performClick()
        language.findViewById<View>(R.id.iv_done).performClick()
        assertEquals("de", myPre().getString("KEY_LANGUAGE", null))
        next(HomeActivity::class.java)
    }

    @Test
    fun languagePreselectsSavedThenSystemThenEnglish() {
        // A device language outside the list: English.
        RuntimeEnvironment.setQualifiers("ja")
        // Japanese is not among the listed languages, so English is preselected.
        var language = open(LanguageActivity::class.java, "SPLASH_ACTIVITY")
        assertEquals(listOf("English"), shownSelected(language))
        language.findViewById<View>(R.id.iv_done).performClick()
        assertEquals("en", myPre().getString("KEY_LANGUAGE", null))

        // A listed device language, nothing saved: that language, moved to the top.
        myPre().edit().clear().commit()
        // A listed device language is moved to the first row and preselected.
        RuntimeEnvironment.setQualifiers("es")
        language = open(LanguageActivity::class.java, "SPLASH_ACTIVITY")
        assertEquals("Spanish", rows(language)[0].name())
        assertEquals(listOf("Spanish"), shownSelected(language))
        language.findViewById<View>(R.id.iv_done).performClick()
        assertEquals("es", myPre().getString("KEY_LANGUAGE", null))

        // A saved language wins over the device's; once confirmed it stays in its place.
        myPre().edit().putString("KEY_LANGUAGE", "fr").commit()
        language = open(LanguageActivity::class.java, "SPLASH_ACTIVITY")
        // The saved French is preselected. nativeLanguage, set by the earlier Done, keeps it in
        // its list position, here fourth.
        assertEquals(listOf("English", "Hindi", "Spanish", "French"), rows(language).take(4).map { it.name() })
        assertEquals(listOf("French"), shownSelected(language))
        // Without nativeLanguage the saved language is moved to the top, like a device language.
        myPre().edit().remove("nativeLanguage").commit()
        language = open(LanguageActivity::class.java, "SPLASH_ACTIVITY")
        assertEquals("French", rows(language)[0].name())
        language.findViewById<View>(R.id.iv_done).performClick()
        assertEquals("fr", myPre().getString("KEY_LANGUAGE", null))
    }

    @Test
    fun tutorialWithAdPageLeadsANewUserToPermission() {
        // Set directly, since no splash runs to fetch flags in this test.
        RemoteFlags.setEnabled(app, "native_intro_full", true)
        val tutorial = open(TutorialScreenActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(R.id.view_pager2)
        // With the flag on and consent not refused, the pager holds four pages, the ad page among
        // them.
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(2, pager.adapter!!.getItemViewType(2)) // the full-screen ad page
        // Three taps move the pager from page 0 to 1, 2 and 3 without leaving the screen.
        for (page in 1..3) {
            tapNext(tutorial)
            assertEquals(page, pager.currentItem)
        }
        assertNull(shadowOf(app).nextStartedActivity)
        // A tap on the last page finishes the tutorial. With openHome unset the next screen is
        // PermissionActivity.
        tapNext(tutorial)
        assertTrue(tutorial.isFinishing)
        next(PermissionActivity::class.java)
    }

    @Test
    fun tutorialWithoutConsentHasThreePagesAndALaterRunSkipsToHome() {
        RemoteFlags.setEnabled(app, "native_intro_full", true)
        refuseConsent()
        // openHome already true marks a user who has passed the permission screen, so the
        // tutorial's end goes to HomeActivity.
        dataApp().edit().putBoolean("openHome", true).commit()
        val tutorial = open(TutorialScreenActivity::class.java)
        val pager = tutorial.findViewById<ViewPager2>(R.id.view_pager2)
        // Refused consent drops the ad page even though the flag is on, leaving three pages.
        assertEquals(3, pager.adapter!!.itemCount)
        tapNext(tutorial)
        tapNext(tutorial)
        assertEquals(2, pager.currentItem)
        assertNull(shadowOf(app).nextStartedActivity)
        tapNext(tutorial)
        assertTrue(tutorial.isFinishing)
        next(HomeActivity::class.java)
    }

    @Test
    fun permissionSwitchAsksAndContinueRecordsOpenHome() {
        val permission = open(PermissionActivity::class.java)
        val switch = permission.findViewById<ImageView>(R.id.ivSwitch)
        // The switch starts off. Its state is read from the drawable's resource id.
        assertEquals(R.drawable.ic_switch_off, shadowOf(switch.drawable).createdFromResId)
        debouncedTap(switch)
        val request = shadowOf(permission).lastRequestedPermission
        val asked = listOf("android.permission.POST_NOTIFICATIONS", "android.permission.READ_MEDIA_IMAGES")
        // The tap asks for both permissions in one request, in this order.
        assertEquals(asked, request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*asked.toTypedArray())
        // Results of 0, PERMISSION_GRANTED, are delivered by hand, as Robolectric shows no system
        // dialog. Granting first makes later permission checks agree with them.
        permission.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, 0))
        looper.idle()
        assertEquals(R.drawable.ic_switch_on, shadowOf(switch.drawable).createdFromResId)

        // openHome stays false until Continue is tapped. Granting alone does not set it.
        assertFalse(dataApp().getBoolean("openHome", false))
        debouncedTap(permission.findViewById(R.id.tv_continue))
        assertTrue(dataApp().getBoolean("openHome", false))
        assertTrue(permission.isFinishing)
        next(HomeActivity::class.java)
    }
}
