/*
 * Covers the screens after editing: the editor's Done export, the PreviewActivity result screen
 * with its wallpaper, share and download actions, and SuccessActivity. Work done off the main
 * thread is awaited with idleUntil. It alternates idling the main looper with short real sleeps
 * until a condition holds or about 5 s have passed. Pictures are red 8×8 PNGs under
 * filesDir/CatLanguage, opened through previewScreen with the same data_bundle keys the My
 * creation list sends. Wallpaper results are read from ShadowWallpaperManager, which is reset for
 * each choice, and one test swaps in FailingWallpaperManager to reach the error path.
 */
package com.soldadex.catlanguage.diywallpaper.result

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.OpenableColumns
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import app.dialog.PermissionDialog
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity
import com.soldadex.catlanguage.diywallpaper.ui.success.SuccessActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import java.io.File
import java.io.IOException

/** Export from the editor, the result screen, wallpaper, share, download, success. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResultScreenTest {
    /**
     * A getter, so each use returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder downloads are expected to land in: CatLanguage under the public Downloads
     * directory.
     */
    private val downloads get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CatLanguage")

    @Before
    fun clearProviderCache() {
        // Empties FileProvider's static root cache so URIs resolve against this test's files
        // folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /** Runs posted work and the app's IO coroutines until [done] holds (bounded). */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // At most 200 rounds with a 25 ms sleep each, about 5 s in total. The sleep gives
        // background threads real time, and idle() runs what they posted back to the main thread.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        // Timed out. Callers wrap the call in assertTrue, so this fails the test.
        return false
    }

    /**
     * The red fill lets later checks tell the picture from a blank bitmap. The name passed in
     * already includes .png.
     */
    private fun picture(name: String): File = File(app.filesDir, "CatLanguage").apply { mkdirs() }.resolve(name).also { f ->
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Returns the controller, not the activity, so a test can recreate the screen.
     */
    private fun previewScreen(file: File) = Robolectric.buildActivity(PreviewActivity::class.java, Intent(app, PreviewActivity::class.java).putExtra("data_bundle", Bundle().apply {
        putString("preview.path.file.preview.activity", file.absolutePath)
        putString("preview.title.activity", app.getString(R.string.result))
    })).setup()

    private fun preview(file: File): PreviewActivity = previewScreen(file).get()

    /**
     * performClick returns true only when a click listener ran, so this also checks that the view
     * is wired.
     */
    private fun tap(a: Activity, id: Int) = assertTrue(a.findViewById<View>(id).performClick())

    /** Opens the set-wallpaper dialog from the result screen and picks [choice]. */
    private fun chooseWallpaper(a: PreviewActivity, choice: Int) {
        tap(a, R.id.tv_set_wallpaper)
        // Runs the posted fragment transaction, so the dialog fragment is added before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = a.supportFragmentManager.findFragmentByTag("setWallpaperDialog") as DialogFragment
        // requireView throws if the dialog fragment has no view yet.
        assertTrue(dialog.requireView().findViewById<View>(choice).performClick())
    }

    @Test
    fun doneInEditorSavesPictureAndResultScreenShowsIt() {
        val bundle = Bundle().apply { putString("CATEGORY_CAT", "Cute Cat") }
        val editor = Robolectric.buildActivity(EditActivity::class.java, Intent(app, EditActivity::class.java).putExtra("data_bundle", bundle)).setup().get()
        // Set directly on the sticker view so the exported picture's pixels can be checked against
        // this colour.
        editor.stickerEditor.stickerView.setBackgroundColor(0xFFFFCDD2.toInt()) // a chosen background colour
        val done = editor.findViewById<View>(R.id.tv_edit_done)
        // The Done listener is attached after setup, so the test waits for it before clicking.
        assertTrue("Done never wired", idleUntil { done.hasOnClickListeners() })
        done.performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is stored in next
        // during the same call that finds it.
        assertTrue("no result screen", idleUntil { shadowOf(editor).nextStartedActivity?.also { next = it } != null })
        assertEquals(PreviewActivity::class.java.name, next!!.component!!.className)
        val extras = next!!.getBundleExtra("data_bundle")!!
        val saved = File(extras.getString("preview.path.file.preview.activity")!!)
        assertEquals(File(app.filesDir, "CatLanguage"), saved.parentFile)
        // For the Cute Cat category the file name starts with cute_ and is followed by digits.
        assertTrue(saved.name, Regex("cute_\\d+\\.png").matches(saved.name))
        val png = BitmapFactory.decodeFile(saved.path)!!
        // The exported picture is as wide as the sticker view.
        assertEquals(editor.stickerEditor.stickerView.width, png.width)
        assertEquals(0xFFFFCDD2.toInt(), png.getPixel(0, 0)) // drawn, not blank
        // Some pixel across the middle row differs from the background, so something was drawn on
        // top of it.
        assertTrue("no parts drawn", (0 until png.width).any { png.getPixel(it, png.height / 2) != 0xFFFFCDD2.toInt() })
        // The exporting dialog must be dismissed by the time the result screen starts.
        assertFalse(editor.exportingDialog.value.isShowing)

        val result = Robolectric.buildActivity(PreviewActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.result), result.findViewById<TextView>(R.id.tv_header).text.toString())
        assertTrue("picture not shown", idleUntil { result.findViewById<ImageView>(R.id.iv_preview).drawable != null })
        tap(result, R.id.ivHome)
        assertEquals(HomeActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
        // The Home button starts a new HomeActivity and finishes the result screen.
        assertTrue(result.isFinishing)
    }

    @Test
    fun eachWallpaperChoiceSetsItsScreensAndOpensSuccess() {
        // choice -> (home screen set, lock screen set)
        for ((choice, screens) in mapOf(R.id.tv_set_home_screen to (true to false), R.id.tv_set_lock_screen to (false to true), R.id.tv_set_both_screen to (true to true))) {
            // Clears the wallpaper bitmaps from the previous round so each choice is judged on its
            // own.
            ShadowWallpaperManager.reset()
            val a = preview(picture("cute_1.png"))
            chooseWallpaper(a, choice)
            var next: Intent? = null
            assertTrue(idleUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null })
            assertEquals(SuccessActivity::class.java.name, next!!.component!!.className)
            assertTrue(a.isFinishing)
            val wm = shadowOf(WallpaperManager.getInstance(app))
            // The choice's resource name labels each assertion, so a failure shows which button
            // broke.
            val name = app.resources.getResourceEntryName(choice)
            assertEquals(name, screens.first, wm.getBitmap(WallpaperManager.FLAG_SYSTEM) != null)
            assertEquals(name, screens.second, wm.getBitmap(WallpaperManager.FLAG_LOCK) != null)
            // Reads whichever screen this choice sets; for both screens it reads the home screen.
            val set = wm.getBitmap(if (screens.first) WallpaperManager.FLAG_SYSTEM else WallpaperManager.FLAG_LOCK)!!
            assertEquals(name, Color.RED, set.getPixel(0, 0)) // the picture, not a blank bitmap
        }
    }

    /** A wallpaper manager that refuses every picture, as a device may. */
    @Implements(WallpaperManager::class)
    class FailingWallpaperManager : ShadowWallpaperManager() {
        @Implementation
        override fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int = throw IOException("refused")
    }

    @Test
    @Config(shadows = [FailingWallpaperManager::class])
    fun failedWallpaperSetDoesNotOpenSuccess() {
        val a = preview(picture("cute_1.png"))
        chooseWallpaper(a, R.id.tv_set_both_screen)
        // The latest dialog here is the loading dialog shown while the wallpaper is being set.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // After the failure the loading dialog must close, no SuccessActivity may start, and the
        // screen stays open.
        assertTrue(idleUntil { !loading.isShowing })
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(a.isFinishing)
    }

    @Test
    fun turningTheScreenWithTheChoiceOpenClosesItAndTheNewScreenOffersItAgain() {
        val screen = previewScreen(picture("cute_1.png"))
        tap(screen.get(), R.id.tv_set_wallpaper)
        shadowOf(Looper.getMainLooper()).idle()
        // The screen is recreated while the dialog is showing. The new instance is expected to
        // hold no dialog fragment under that tag.
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("setWallpaperDialog"))
        // The choice still works on the recreated screen and starts the next activity.
        chooseWallpaper(screen.get(), R.id.tv_set_home_screen)
        assertTrue(idleUntil { shadowOf(screen.get()).nextStartedActivity != null })
    }

    @Test
    fun shareOffersTheFileThroughTheProvider() {
        val file = picture("cute_2.png")
        val a = preview(file)
        tap(a, R.id.iv_share_image)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The read grant lets the receiving app open the content URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The URI's authority is the package name followed by .provider.
        assertEquals(app.packageName + ".provider", uri.authority)
        // The app's provider resolves the URI to this very file.
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }

    @Test
    fun downloadKeepsTheNameThenNumbersEachClash() {
        // Granted up front so the download goes straight to copying, with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val src = picture("cute_3.png")
        val a = preview(src)
        // Each tap copies the same source. The first copy keeps cute_3.png, the next clash adds
        // (1) and the one after adds (2).
        for ((i, name) in listOf("cute_3.png", "cute_3 (1).png", "cute_3 (2).png").withIndex()) {
            tap(a, R.id.iv_download_image)
            // One toast appears per tap, so the count shows when the copy for round i has
            // finished.
            assertTrue(idleUntil { ShadowToast.shownToastCount() == i + 1 })
            // The copy must be byte-identical to the source.
            assertArrayEquals(name, src.readBytes(), File(downloads, name).readBytes())
            assertEquals(a.getString(R.string.save_image_successfully) + "\nFolder: /Download/CatLanguage", ShadowToast.getTextOfLatestToast())
        }
        assertEquals(3, downloads.list()!!.size)
        // A file where the folder should be: the copy fails, and the screen says so.
        downloads.deleteRecursively()
        downloads.writeText("")
        tap(a, R.id.iv_download_image)
        assertTrue(idleUntil { ShadowToast.shownToastCount() == 4 })
        assertEquals(a.getString(R.string.save_image_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedPermissionShowsWarningThatLeadsToAppSettings() {
        val a = preview(picture("cute_4.png"))
        // This test grants no permission, so the tap asks for one.
        tap(a, R.id.iv_download_image)
        val request = shadowOf(a).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
        // Simulates the user refusing the permission.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        // After the refusal, the warning appears as a PermissionDialog.
        val dialog = ShadowDialog.getLatestDialog() as PermissionDialog
        assertTrue(dialog.isShowing)
        // SDK 35: the photos-and-media wording, not the storage one.
        assertEquals(a.getString(R.string.desc_dialog_warning_storage_permission_above_android_13), dialog.findViewById<TextView>(R.id.tvDesc).text.toString())
        assertTrue(dialog.findViewById<View>(R.id.tvGoToSetting).performClick())
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's details page through a package URI.
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        // Nothing was copied to Downloads.
        assertFalse(downloads.exists() && downloads.list()!!.isNotEmpty())
    }

    @Test
    fun successScreenLeadsBackHome() {
        val a = Robolectric.buildActivity(SuccessActivity::class.java).setup().get()
        // tv_bth leads back to HomeActivity and finishes the success screen.
        tap(a, R.id.tv_bth)
        assertEquals(HomeActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
