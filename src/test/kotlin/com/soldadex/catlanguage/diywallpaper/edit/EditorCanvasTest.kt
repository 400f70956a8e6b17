/*
 * Drives the editor screen end to end under Robolectric on a fixed phone-sized screen. Each test
 * opens EditActivity with a category and waits for the tag text sticker to appear. It then taps
 * tab pages, colour lists, dialogs and the canvas, and asserts on the sticker ids, sources, paints
 * and backgrounds that result. The canvas is the binding's StickerView, and ids reads its stickers
 * in list order, the order the assertions compare. The editor loads content on background threads
 * and debounces clicks by the wall clock, so the helpers alternate idling the shadow main looper
 * with real sleeps.
 */
package com.soldadex.catlanguage.diywallpaper.edit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.detailedit.ColorPickerAdapter
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import app.sticker.layer.StickerAdapter
import app.sticker.layer.StickerListFragment
import com.google.android.material.tabs.TabLayout
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.Sticker
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.StickerView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import remote.RemoteFlags
import java.io.File
import java.time.Duration
import kotlin.math.abs

/** The editor canvas: each editing job through EditActivity as the app joins it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EditorCanvasTest {
    /**
     * Set by open. Each test must call open before any helper that reads the canvas.
     */
    private lateinit var a: EditActivity
    /**
     * A getter, so it always reads the current activity's canvas, including after a reopen.
     */
    private val canvas: StickerView get() = a.binding.layoutEdit
    /**
     * Sticker ids in the order the canvas lists its stickers.
     */
    private val ids get() = canvas.stickers.map { it.id }

    @Before
    fun clearContentCache() = App.cache.clear() // a new process: models come fresh from the data file

    private fun open(): EditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EditActivity::class.java)
            .putExtra("data_bundle", Bundle().apply { putString("CATEGORY_CAT", "Clever Cat") })
        a = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        // No test step proceeds until sticker 7000, the tag text, is on the canvas.
        waitFor { 7000 in ids }
        return a
    }

    private fun waitFor(what: () -> Boolean) {
        // Runs up to 400 rounds of 50 ms of shadow time plus 20 ms of real sleep, so at least 8
        // seconds of real waiting for background loading.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (what()) return
            Thread.sleep(20)
        }
        // After the last round, the condition is checked once more so that a miss fails with this
        // message.
        assertTrue("condition not reached", what())
    }

    /**
     * Six rounds of the same interleave, for steps with no condition to poll. It lets posted and
     * background work settle.
     */
    private fun idle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }

    /** Taps the tab and returns the list [rvId] of its page once filled. */
    private fun tab(index: Int, rvId: Int): RecyclerView {
        // The tab strip is the TabLayout's first child, holding one view per tab, so index picks
        // which tab view is clicked.
        val tabs = a.findViewById<TabLayout>(R.id.tab_layout)
        (tabs.getChildAt(0) as android.view.ViewGroup).getChildAt(index).performClick()
        val pager = a.findViewById<ViewPager2>(R.id.view_pager)
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        val pages = pager.getChildAt(0) as RecyclerView
        var list: RecyclerView? = null
        waitFor {
            // The page's view holder exists only once the pager has bound that position. Until
            // then list stays null and the wait goes on.
            list = pages.findViewHolderForAdapterPosition(index)?.itemView?.findViewById(rvId)
            (list?.adapter?.itemCount ?: 0) > 0
        }
        // This is non-null, since the wait ends only once list has items.
        return list!!
    }

    /** The row at [position], scrolled to and laid out. */
    private fun RecyclerView.row(position: Int): View {
        // Scrolling alone only requests a layout. Measuring and laying the list out at its own
        // size binds the row now, so the view holder lookup below finds it.
        scrollToPosition(position)
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(left, top, right, bottom)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        // Clicks the row, then idles so the choice reaches the canvas.
        row(position).performClick()
        idle()
    }

    /**
     * The source of the sticker with that id, as a string. It throws if no such sticker is on the
     * canvas.
     */
    private fun path(id: Int) = canvas.findSticker(id)!!.source.toString()

    private fun touch(action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        // Sends one event with the current time straight to the canvas, in the canvas's own
        // coordinates.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /** Drags the sticker under its centre by [dx] on the canvas, the way a finger does. */
    private fun drag(s: Sticker, dx: Float) {
        // mappedCenter is the sticker's centre after its matrix, in canvas coordinates, so the
        // down lands on the sticker.
        val c = s.mappedCenter()
        touch(MotionEvent.ACTION_DOWN, c.x, c.y)
        touch(MotionEvent.ACTION_MOVE, c.x + dx, c.y)
        touch(MotionEvent.ACTION_UP, c.x + dx, c.y)
    }

    @Test
    fun eachTabPutsItsItemInItsSlotInStackingOrder() {
        open()
        // A fresh editor holds the default cat (1000), the tag background (2000) and the tag text
        // (7000).
        assertEquals(listOf(1000, 2000, 7000), ids)
        tab(0, R.id.rcv_options_catbody).tap(3) // a free cat
        // Row 3 applied clever_4, so cat rows map to clever_1 onward; row 1 gives clever_2 in the
        // reward test.
        assertTrue(path(1000).endsWith("cat/clever_4.png"))
        tab(2, R.id.rcv_options_face_cat).tap(0)
        tab(3, R.id.rcv_options_accessory_cat).tap(0)
        tab(4, R.id.rcv_options_decor_cat).tap(0)
        // Each tab fills its own id: face 3000, accessory 4000, decor 5000.
        assertTrue(path(3000).endsWith("face/face_1.png"))
        assertTrue(path(4000).endsWith("accessory/accessory_1.png"))
        assertTrue(path(5000).endsWith("decor/decor_1.png"))
        // Bottom to top: accessory, decor, face, cat, tag background, tag text.
        assertEquals(listOf(4000, 5000, 3000, 1000, 2000, 7000), ids)
        // Another face replaces the one in its slot, on the same layer.
        tab(2, R.id.rcv_options_face_cat).tap(1)
        assertTrue(path(3000).endsWith("face/face_2.png"))
        assertEquals(listOf(4000, 5000, 3000, 1000, 2000, 7000), ids)
    }

    @Test
    fun theTagTakesItsBackgroundAndTextColours() {
        open()
        // The tag page is tab 6. Its background list and its colour list share one parent.
        val tag = tab(6, R.id.rcv_tag_background)
        tag.tap(2)
        // Row 2 gives tag_2, and row 0 is the empty choice used at the end of this test.
        assertTrue(path(2000).endsWith("tag/tag_2.png"))
        val text = canvas.findSticker(7000) as TextSticker
        val colours = (tag.parent as View).findViewById<RecyclerView>(R.id.rcv_tag_color)
        colours.tap(3)
        // Row 3 of the colour list is a solid colour, set as the text paint's colour.
        assertEquals(0xFFE53935.toInt(), text.paint.color)
        text.text = "wallpaper"
        colours.tap(colours.adapter!!.itemCount - 1) // a gradient
        // A gradient is applied as a shader on the paint.
        assertTrue(text.paint.shader != null)
        // It starts from its first colour at the text's top-left corner.
        val first = ((colours.adapter as ColorPickerAdapter).items.last() as IntArray)[0]
        // Drawing the paint over a 1 by 1 bitmap gives one pixel with the shader's colour at (0,
        // 0).
        val corner = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { Canvas(this).drawPaint(text.paint) }.getPixel(0, 0)
        // Each of the red, green and blue bytes (shifts 16, 8 and 0) must lie within 8 of the
        // first gradient colour, allowing for rounding. The message shows the pixel in hex.
        assertTrue(Integer.toHexString(corner), listOf(16, 8, 0).all { abs((corner shr it and 255) - (first shr it and 255)) <= 8 })
        colours.tap(0) // custom colour through the picker
        pick(120)
        // Hue 120 at full saturation and value is 0xFF00FF00, and a solid colour leaves no shader.
        assertEquals(0xFF00FF00.toInt(), text.paint.color)
        assertNull(text.paint.shader)
        val c = text.mappedCenter() // with the tag text selected, removing the (picture) tag background
        touch(MotionEvent.ACTION_DOWN, c.x, c.y)
        touch(MotionEvent.ACTION_UP, c.x, c.y)
        assertEquals(7000, canvas.selectedSticker!!.id)
        tag.tap(0) // no tag background
        // Choosing no background removes sticker 2000 from the canvas altogether.
        assertFalse(2000 in ids)
    }

    /** Sets the open colour picker to full [hue] and confirms. */
    private fun pick(hue: Int) {
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // The three bars set hue, saturation and value. This helper sets saturation and value to
        // 100 and varies only the hue.
        picker.findViewById<SeekBar>(R.id.color_picker_hue).progress = hue
        picker.findViewById<SeekBar>(R.id.color_picker_saturation).progress = 100
        picker.findViewById<SeekBar>(R.id.color_picker_value).progress = 100
        // The positive button applies the colour, and idling lets it reach the canvas.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun theBackgroundChangesEachOfFourWays() {
        open()
        val colours = tab(1, R.id.gradient_recycler)
        // Row 0 opens the custom colour picker. Hue 240 at full saturation and value gives
        // 0xFF0000FF.
        colours.tap(0)
        pick(240)
        assertEquals(0xFF0000FF.toInt(), (canvas.background as ColorDrawable).color)
        // Rows past the custom one are presets: row 2 is a solid colour and row 6 a gradient.
        colours.tap(2)
        assertEquals(0xFFFFCDD2.toInt(), (canvas.background as ColorDrawable).color)
        colours.tap(6)
        assertTrue(canvas.background is GradientDrawable)
        val photos = (colours.parent as View).findViewById<RecyclerView>(R.id.photo_recycler)
        photos.tap(1) // template photo
        // The template photo loads off the main thread, so this polls until the background is a
        // bitmap with the width expected for it.
        waitFor { (canvas.background as? BitmapDrawable)?.bitmap?.width == 180 }
        // A photo from the device: the picker opens, and the picked image becomes the background.
        photos.tap(0)
        // The shadow captures the gallery request instead of launching it.
        val pickIntent = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pickIntent.intent.action)
        val file = File(a.cacheDir, "picked.png")
        // Copies a shipped asset into the cache, so the result's URI points at a readable image.
        a.assets.open("cat/clever_1.png").use { i -> file.outputStream().use { i.copyTo(it) } }
        // Delivers RESULT_OK with the file URI to the activity's result handling, the way a
        // finished pick returns.
        shadowOf(a).receiveResult(pickIntent.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The expected width tells the picked clever_1.png apart from the template photo set just
        // before.
        waitFor { (canvas.background as? BitmapDrawable)?.bitmap?.width == 160 }
    }

    @Test
    fun paidCatUnlocksThroughTheRewardDialogAndStaysUnlocked() {
        // Enables the reward flow for paid cats before the editor starts.
        RemoteFlags.setEnabled(RuntimeEnvironment.getApplication(), "reward_sticker_cat", true)
        open()
        val cats = tab(0, R.id.rcv_options_catbody)
        // Looked up anew on each call, because rebinding can give the row a different view.
        val gift = { cats.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.icGift) }
        assertTrue(gift().isShown)
        cats.tap(1)
        assertTrue(path(1000).endsWith("cat/clever_1.png")) // nothing applied before the reward
        val dialog = ShadowDialog.getLatestDialog()
        // The reward button applies the pending cat and closes the dialog, as the next three
        // checks show.
        dialog.findViewById<View>(R.id.tvReward).performClick()
        idle()
        assertTrue(path(1000).endsWith("cat/clever_2.png"))
        assertFalse(dialog.isShowing)
        assertFalse(gift().isShown)

        // After a restart the unlock holds: no gift, and a tap applies the cat with no dialog.
        a.finish()
        // Together with finishing, clearing the content cache means the unlock seen after
        // reopening comes from stored state, not from the cached models.
        App.cache.clear()
        open()
        val again = tab(0, R.id.rcv_options_catbody)
        assertFalse(again.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.icGift).isShown)
        again.tap(1)
        assertTrue(path(1000).endsWith("cat/clever_2.png"))
        // The latest dialog is not showing, so the tap applied the cat without opening one.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun lettersFillTheTagAndDeletingOneRenumbersTheRest() {
        open()
        val letters = tab(5, R.id.item_list)
        // The letters tab lists a to z in order, so row 2 is c, row 0 is a and row 19 is t.
        letters.tap(2) // c
        // A letter's id is 10000000 plus its position in the tag times 100 plus its index in the
        // alphabet. So c first is 10000002, a second 10000100 and t third 10000219.
        drag(canvas.findSticker(10000002)!!, -120f)
        // The drag leaves the moved letter selected.
        assertEquals(10000002, canvas.selectedSticker!!.id)
        a.binding.mainLayout.performClick() // a tap beside the stickers hides their icons
        assertNull(canvas.selectedSticker)
        letters.tap(0) // a
        drag(canvas.findSticker(10000100)!!, 120f)
        letters.tap(19) // t
        val text = canvas.findSticker(7000) as TextSticker
        assertEquals("cat", text.text)
        // Letters sit above the cat and below the tag background and the tag text.
        assertEquals(listOf(1000, 10000002, 10000100, 10000219, 2000, 7000), ids)

        // Select "a" and tap its delete icon: the text loses its "a", later letters move down one place.
        val s = canvas.findSticker(10000100)!!
        val c = s.mappedCenter()
        touch(MotionEvent.ACTION_DOWN, c.x, c.y)
        touch(MotionEvent.ACTION_UP, c.x, c.y)
        // mappedCorners gives x, y pairs. The first pair is where the selected sticker's delete
        // icon is hit.
        val corner = s.mappedCorners()
        touch(MotionEvent.ACTION_DOWN, corner[0], corner[1])
        touch(MotionEvent.ACTION_UP, corner[0], corner[1])
        assertEquals("ct", text.text)
        // t moves from position 2 to position 1, so its id drops by 100 to 10000119.
        assertEquals(listOf(1000, 10000002, 10000119, 2000, 7000), ids)
    }

    @Test
    fun theTagTakesTwentyLettersAtMost() {
        open()
        val text = canvas.findSticker(7000) as TextSticker
        // Nineteen letters, marked as real text so the next letter is appended.
        text.text = "abcdefghijklmnopqrs"
        text.isPlaceholder = false
        val letters = tab(5, R.id.item_list)
        letters.tap(1)
        assertEquals("abcdefghijklmnopqrsb", text.text)
        // The twentieth letter, b at position 19, gets id 10000000 + 19 × 100 + 1 = 10001901.
        assertTrue(10001901 in ids)
        val count = ids.size
        // A twenty-first letter is refused with a toast. Neither the text nor the sticker count
        // changes.
        letters.tap(1)
        assertEquals(a.getString(R.string.you_can_t_enter_more_than_20_sticker), ShadowToast.getTextOfLatestToast())
        assertEquals(20, text.text.length)
        assertEquals(count, ids.size)
    }

    /** A tap on a view behind the app's 500 ms debounce (which reads the wall clock). */
    private fun debouncedTap(v: View) {
        // Sleeping past 500 ms of real time keeps an earlier tap's window from swallowing this
        // one.
        Thread.sleep(550)
        v.performClick()
        idle()
    }

    @Test
    fun layersPanelStepsAndDragsAndKeepsTheOrderOnConfirm() {
        open()
        tab(2, R.id.rcv_options_face_cat).tap(0)
        // The face sits below the cat and the tag.
        assertEquals(listOf(3000, 1000, 2000, 7000), ids)
        // The layers button adds the panel fragment, which is then found by its class name used as
        // its tag.
        a.binding.ivLayout.performClick()
        idle()
        val panel = a.supportFragmentManager.findFragmentByTag(StickerListFragment::class.java.name) as StickerListFragment
        val rows = panel.requireView().findViewById<RecyclerView>(R.id.rv_layerEdit)
        val layers = rows.adapter as StickerAdapter
        assertEquals(listOf(3000, 1000, 2000), layers.items.map { (it as Sticker).id }) // no tag text
        // Selects the face row before the move.
        rows.tap(0)
        rows.row(0).findViewById<View>(R.id.icDown).performClick() // one layer up (to the right)
        // Moving up swaps the face and the cat on the canvas.
        waitFor { ids == listOf(1000, 3000, 2000, 7000) }
        idle()
        // The rows follow the canvas and the selection stays on the moved layer.
        assertEquals(listOf(1000, 3000, 2000), layers.items.map { (it as Sticker).id })
        assertEquals(1, layers.selectedPosition)

        // Dragging the face row onto the tag background row swaps them on the canvas.
        val from = rows.row(1)
        val to = rows.row(2)
        val y = from.top + from.height / 2f
        val t = SystemClock.uptimeMillis()
        // A press on the face row's centre, then a full second of shadow time, so the hold counts
        // as a long press and the list can start a drag.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.left + from.width / 2f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The moves keep the original down time, cross the tag background row and end near its
        // right edge, where the finger lifts.
        for (x in listOf(from.right.toFloat(), to.left + to.width / 2f, to.right - 2f))
            rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, x, y, 0))
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, to.right - 2f, y, 0))
        // The face and the tag background trade places on the canvas, and the tag text stays last.
        waitFor { ids == listOf(1000, 2000, 3000, 7000) }

        debouncedTap(panel.requireView().findViewById(R.id.icTickBtsLayer))
        // Confirming removes the panel and keeps the dragged order.
        assertFalse(panel.isAdded)
        assertEquals(listOf(1000, 2000, 3000, 7000), ids)
    }

    @Test
    fun previewShowsTheCanvasAndGoesBack() {
        open()
        debouncedTap(a.binding.ivPreview)
        // The preview shows an image of the canvas. The wait lasts until it has a drawable.
        waitFor { a.binding.layoutPreview.isShown && a.binding.previewView.drawable != null }
        assertFalse(a.binding.mainLayout.isShown)
        assertFalse(a.binding.header.isShown)
        // A tap on the preview itself closes it and brings back the editing views.
        debouncedTap(a.binding.layoutPreview)
        assertFalse(a.binding.layoutPreview.isShown)
        assertTrue(a.binding.mainLayout.isShown && a.binding.header.isShown)
    }

    @Test
    fun backOpensTheExitDialogWhoseOkLeavesTheEditor() {
        open()
        // The back icon and the system back key both open the exit dialog.
        a.binding.ivBack.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tvCancel).performClick()
        // Cancel only closes the dialog, and the editor stays open.
        assertFalse(dialog.isShowing || a.isFinishing)
        // Key down and key up are both sent, the way a back press dispatches them.
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOK).performClick()
        // OK finishes the editor.
        assertTrue(a.isFinishing)
    }
}
