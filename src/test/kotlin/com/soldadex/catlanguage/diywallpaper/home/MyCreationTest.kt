/*
 * Checks the My creation tab against real PNG files written into the CatLanguage folder under
 * filesDir. It covers list order, the empty state, opening a picture, and the rename, delete and
 * share actions in each row's popup. Each test writes its files first and then calls
 * openMyCreation, which builds a new HomeActivity so the tab scans the folder as it stands. Popup
 * choices go through popupOption, and the dialogs and toasts they lead to are read from
 * Robolectric's shadows. The FileProvider cache is cleared before every test so that share URIs
 * resolve against that test's own files folder.
 */
package com.soldadex.catlanguage.diywallpaper.home

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.result.PreviewActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** My creation: the saved pictures, and rename, delete and share on a real file. */
@RunWith(RobolectricTestRunner::class)
class MyCreationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The folder the tests fill; the tab is expected to list what is in it.
     */
    private val dir = File(app.filesDir, "CatLanguage")
    /**
     * Replaced on every openMyCreation call, so list and titles always read the latest screen.
     */
    private lateinit var home: HomeActivity

    @Before
    fun clearFileProviderCache() {
        // FileProvider keeps the roots of an earlier test's files folder in a static map.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * Moves the main looper clock 300 ms ahead and runs everything due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /** A real PNG as the editor saves it, last modified at [time]. */
    private fun png(name: String, time: Long): File {
        // mkdirs is needed because each test starts with a fresh files folder.
        dir.mkdirs()
        val file = File(dir, "$name.png")
        // An 8×8 bitmap compressed to PNG, so the file decodes as a real image and has bytes to
        // compare after a rename.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The modification time sets the list order, so tests set it explicitly rather than rely
        // on the order files are written.
        file.setLastModified(time)
        return file
    }

    /** Home, then the My creation tab of the bottom bar. */
    private fun openMyCreation() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        home.findViewById<View>(R.id.llMyCreation).performClick()
        idle()
    }

    private fun list() = home.findViewById<RecyclerView>(R.id.rcvCreation)

    /**
     * Reads only the rows laid out as children, which covers every row here because no test writes
     * more than three files. Titles show the file name without .png.
     */
    private fun titles(): List<String> = (0 until list().childCount).map {
        list().getChildAt(it).findViewById<TextView>(R.id.tv_creation).text.toString()
    }

    /** Taps [option] (R.id.rename, delete or share) in the "more" popup of the row titled [title]. */
    private fun popupOption(title: String, option: Int) {
        // If no row has the title, indexOf gives -1, getChildAt returns null and the test fails on
        // this line.
        list().getChildAt(titles().indexOf(title)).findViewById<View>(R.id.iv_more_option).performClick()
        // The popup is a PopupWindow, taken as the most recent one the application shadow
        // recorded.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(option).performClick()
        // Choosing an option must close the popup before its dialog or action appears.
        assertFalse(popup.isShowing)
        idle()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun listsSavedPicturesNewestFirstAndOpensOneOnTheResultScreen() {
        openMyCreation()
        // Before any file exists, the empty view shows and the list is hidden.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(View.GONE, list().visibility)

        val now = System.currentTimeMillis()
        // The files are dated 3 s, 1 s and 2 s ago. Newest first therefore gives b_clever,
        // c_curious, a_cute, which differs from name order.
        png("a_cute", now - 3_000)
        val newest = png("b_clever", now - 1_000)
        png("c_curious", now - 2_000)
        // A second openMyCreation builds a new screen that sees the three files.
        openMyCreation()
        assertEquals(View.GONE, home.findViewById<View>(R.id.ll_empty).visibility)
        assertEquals(listOf("b_clever", "c_curious", "a_cute"), titles())

        // Row 0 is the newest file. Its path and title travel in data_bundle to PreviewActivity.
        list().getChildAt(0).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, next.component!!.className)
        val extras = next.getBundleExtra("data_bundle")!!
        assertEquals(newest.absolutePath, extras.getString("preview.path.file.preview.activity"))
        assertEquals("b_clever", extras.getString("preview.title.activity"))
    }

    @Test
    fun renameRefusesEmptyUnchangedOrTakenNamesThenRenamesTheFile() {
        // cute_1 is the newer file, so it is row 0.
        val file = png("cute_1", 2_000_000)
        val other = png("clever_2", 1_000_000)
        // Read now so the test can later check that the rename keeps the picture's bytes.
        val bytes = file.readBytes()
        openMyCreation()
        popupOption("cute_1", R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<EditText>(R.id.edtNewName)
        assertEquals("cute_1", field.text.toString())

        // Sets the name, taps OK and expects the given toast. The same dialog is reused across
        // calls.
        fun confirm(name: String, message: Int) {
            field.setText(name)
            dialog.findViewById<View>(R.id.tvOk).performClick()
            idle()
            assertEquals(app.getString(message), toast())
        }
        // An empty name, the unchanged name and a name already taken are each refused in turn.
        confirm("", R.string.name_cannot_be_empty)
        confirm("cute_1", R.string.no_changes_were_made)
        confirm("clever_2", R.string.name_already_exists)
        // After the three refusals the dialog stays open, and neither the files nor the list have
        // changed.
        assertTrue(dialog.isShowing)
        assertTrue(file.exists() && other.exists())
        assertEquals(listOf("cute_1", "clever_2"), titles())

        // A name with a space is accepted: .png is added back, the old file is gone, and the list
        // shows the new title in the same place.
        confirm("my cat", R.string.rename_successful)
        assertFalse(dialog.isShowing)
        assertFalse(file.exists())
        assertArrayEquals(bytes, File(dir, "my cat.png").readBytes())
        assertEquals(listOf("my cat", "clever_2"), titles())
    }

    @Test
    fun deleteRemovesTheFileOnlyWhenConfirmed() {
        val file = png("cute_1", 1_000_000)
        openMyCreation()
        popupOption("cute_1", R.id.delete)
        // Cancel leaves the file in place; no idle is needed to see that.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(file.exists())

        // The popup is opened again because the first delete dialog has closed.
        popupOption("cute_1", R.id.delete)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvDelete).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertFalse(file.exists())
        assertEquals(app.getString(R.string.delete_successfully), toast())
        // Removing the only picture brings the empty view back.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_empty).visibility)
    }

    @Test
    fun shareSendsThePictureThroughTheFileProvider() {
        val file = png("cute_1", 1_000_000)
        // The manifest's provider, as the system would start it to serve the share target.
        val info = app.packageManager.resolveContentProvider(app.packageName + ".provider", PackageManager.GET_META_DATA)!!
        // Creating the provider with that info registers it under its authority, so the content
        // resolver query below reaches it.
        Robolectric.buildContentProvider(FileProvider::class.java).create(info)
        openMyCreation()
        popupOption("cute_1", R.id.share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The provider serves that file under the shared address (name and size).
        app.contentResolver.query(uri, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.name, it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)))
            assertEquals(file.length(), it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE)))
        }
    }
}
