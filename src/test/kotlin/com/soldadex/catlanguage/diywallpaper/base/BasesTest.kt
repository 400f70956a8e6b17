/*
 * Drives the app's shared base classes under Robolectric. Every activity declared in the manifest
 * is taken through setup, back and teardown, Home's fragments and collapsible banner are checked,
 * a DataStoreProvider store is written and read, and the click debounce is timed. Posted work runs
 * by idling the main looper. The connectivity receiver is found among the application's registered
 * receivers by identity and by its action. The debounce test sleeps on the real clock, so its
 * timing depends on wall time rather than on the shadow looper.
 */
package com.soldadex.catlanguage.diywallpaper.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ads.AdActivity
import app.ads.BaseFragment
import app.binding.HomeBaseBinding
import app.datastore.DataStoreProvider
import app.binding.TitledItemBaseBinding
import app.dialog.ExitEditDialog
import app.home.HomeFragment
import app.mycreation.MyCreationFragment
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.permission.PermissionActivity
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import remote.RemoteFlags
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.File

/** A store through DataStoreProvider, the way a Context property declares one. */
private val Context.settingsStore by DataStoreProvider("settings", null, { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

@RunWith(RobolectricTestRunner::class)
class BasesTest {
    // The test application. Its package manager reads the merged manifest, and its shadow lists
    // the receivers registered with it.
    private val app = RuntimeEnvironment.getApplication()
    // The connectivity broadcast action. The base receiver is recognised by it, and the Home test
    // sends it.
    private val change = "android.net.conn.CONNECTIVITY_CHANGE"

    // Runs every task already posted to the main looper, so work that a click or broadcast posts
    // takes effect before the next assertion.
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    // True while this very receiver instance, not merely an equal one, is registered with a filter
    // that has the connectivity action.
    private fun registered(r: BroadcastReceiver) =
        shadowOf(app).registeredReceivers.any { it.broadcastReceiver === r && it.intentFilter.hasAction(change) }
    // The first child of the dialog's content frame, which is the view set as the dialog's
    // content.
    private fun content(d: android.app.Dialog) = d.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** Every activity of the manifest: layout bound as content, view model made, receiver registered and unregistered, back handled. */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @Test
    fun everyActivityRunsItsBase() {
        // The activities declared in the manifest. The !! relies on GET_ACTIVITIES filling the
        // array.
        val infos = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Only classes under the app's own package count, so library activities merged into the
        // manifest are left out.
        val own = infos.filter { it.name.startsWith(app.packageName) }
        assertEquals(10, own.size)
        for (info in own) {
            // asSubclass throws at once if a manifest entry is not an Activity.
            val cls = Class.forName(info.name).asSubclass(Activity::class.java)
            // The editor's category goes with every intent (the others ignore it).
            val intent = Intent(app, cls).putExtra("data_bundle", bundleOf("CATEGORY_CAT" to "Cute Cat"))
            // setup runs create, start, post-create, resume and visible, so the base has bound its
            // layout and registered its receiver before the checks.
            val controller = Robolectric.buildActivity(cls, intent).setup()
            // Every own activity must extend AdActivity, or this cast throws.
            val a = controller.get() as AdActivity<*, *>
            val name = cls.simpleName
            // The binding the base keeps must be the very one DataBinding attached to the
            // content's root view.
            assertSame(name, a.getDataBinding(), DataBindingUtil.getBinding<ViewDataBinding>(a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)))
            (cls.getMethod("getViewModelClass").invoke(a) as Class<ViewModel>?)
                ?.let { assertSame(name, a.mViewModel, ViewModelProvider(a)[it]) }
            // Registration must already have happened during setup.
            assertTrue(name, registered(a.connectivityReceiver))
            // Back goes through the base's handling. Idling then lets any posted finish or dialog
            // show take place.
            a.onBackPressed()
            idle()
            // Splash ignores back, the editor asks through its exit dialog, and every other
            // activity finishes.
            when (a) {
                is SplashActivity -> assertFalse(a.isFinishing)
                is EditActivity -> (ShadowDialog.getLatestDialog() as ExitEditDialog).let {
                    // The dialog base: its binding is the content, cancelable as the dialog asks.
                    assertTrue(it.isShowing && shadowOf(it).isCancelable)
                    assertSame(it.binding.root, content(it))
                }
                else -> assertTrue(name, a.isFinishing)
            }
            // Tearing down to destroy must unregister the receiver, which the next line checks.
            controller.pause().stop().destroy()
            assertFalse(name, registered(a.connectivityReceiver))
        }
    }

    /** Home: each fragment of the bottom bar is bound with its view model; a network change reloads the collapsible banner. */
    @Test
    fun homeFragmentsAndConnectivity() {
        // Home, created and resumed. Its fragment is put in place by its own start-up work, so the
        // loop idles before reading the container.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The order matters. Home's fragment shows first, and the click at the end of each pass
        // switches to My Creation.
        for (cls in listOf(HomeFragment::class.java, MyCreationFragment::class.java)) {
            idle()
            // The cast checks that whatever fragment fills the container extends BaseFragment.
            val f = home.supportFragmentManager.findFragmentById(R.id.frContainer) as BaseFragment<*, *>
            assertTrue(cls.isInstance(f))
            assertSame(f.view, f.binding.root)
            // ViewModelProvider stores a model under a key ending in ":" plus the class's
            // canonical name, so this finds the fragment's own model in its store.
            assertTrue(f.viewModelStore.keys().any { it.endsWith(":" + f.getViewModelClass().canonicalName) })
            (home.getDataBinding() as HomeBaseBinding).llMyCreation.performClick()
        }
        val banner = home.findViewById<View>(R.id.collapsible_banner_container_view)
        // Before the remote flag is on, the banner stays hidden.
        assertEquals(View.GONE, banner.visibility)
        // Turning the flag on alone changes nothing until the next connectivity broadcast makes
        // Home reload the banner.
        RemoteFlags.setEnabled(app, "collapse_banner_home", true)
        app.sendBroadcast(Intent(change))
        idle()
        assertEquals(View.VISIBLE, banner.visibility)
        // With no active network, the same broadcast hides the banner again.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(change))
        idle()
        assertEquals(View.GONE, banner.visibility)
    }

    /** DataStoreProvider's store opens "<name>.preferences_pb" on first use and keeps a value. */
    @Test
    fun dataStoreProviderStoreKeepsAValue() = runBlocking {
        val key = stringPreferencesKey("language")
        // edit suspends until the value is written, and runBlocking holds the test thread until
        // then.
        app.settingsStore.edit { it[key] = "fr" }
        assertEquals("fr", app.settingsStore.data.first()[key])
        // The file lives under filesDir/datastore and is named from the provider's first argument
        // plus .preferences_pb.
        assertTrue(File(app.filesDir, "datastore/settings.preferences_pb").exists())
    }

    /** The shared 500 ms click debounce (real clock): a second tap on Continue within it is dropped, a later one acts. */
    @Test
    fun debouncedTapActsOncePerHalfSecond() {
        val p = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Each call takes the next activity started from the permission screen, or null when none
        // is left.
        val next = { shadowOf(p).nextStartedActivity }
        val tap = (p.getDataBinding() as TitledItemBaseBinding).tvContinue::performClick
        // Sleeping past the 500 ms window first makes sure the first tap falls outside any window
        // still open.
        Thread.sleep(550)
        tap()
        tap()
        // Of two taps in a row, only the first starts an activity, so the queue yields one intent
        // and then none.
        assertNotNull(next())
        assertNull(next())
        Thread.sleep(550)
        // After another full window has passed, a tap acts again.
        tap()
        assertNotNull(next())
    }
}
