/*
 * Checks what the editor is filled with. Home's theme rows open EditActivity with a category, and
 * the editor publishes seven tabs of that category's models through its adapter. Each page's lists
 * are built from those tabs, and the canvas starts with the first cat and the first tag
 * background. ContentLoader's data file is also checked category by category, with every image it
 * names decoded from assets. Tests poll through waitFor because the editor loads content off the
 * main thread, and the page counts and canvas defaults are compared with the ModelEntry items the
 * adapter holds.
 */
package com.soldadex.catlanguage.diywallpaper.editor

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.editor.ContentLoader
import app.model.BackgroundEvent
import app.model.CatModel
import app.model.ModelData
import app.model.ModelEntry
import app.model.StickerEvent
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone screen: Home shows several theme rows
class EditorContentTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs posted work until [get] gives a value, while the app's IO work goes on. */
    private fun <T : Any> waitFor(what: String, get: () -> T?): T {
        // Runs up to 300 rounds of idling plus 20 ms of real sleep, so at least 6 seconds. The
        // first non-null value ends the wait and is returned.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * setup takes the activity to resumed, so its content loading has started by the time this
     * returns.
     */
    private fun open(intent: Intent): EditActivity = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()

    /** Opens Home and taps its theme row [row], then opens the editor with the intent Home started. */
    private fun openFromHome(row: Int): EditActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The row's view holder exists only once Home's list has its items and has laid them out.
        val list = waitFor("home list") { home.findViewById<RecyclerView>(R.id.rcvThemeHome)?.findViewHolderForAdapterPosition(row) }
        list.itemView.performClick()
        // The editor gets the very intent Home started, category extra included.
        return open(shadowOf(home).nextStartedActivity)
    }

    /**
     * Waits for the activity's adapter to exist, then reads its items as the tabs.
     */
    private fun tabs(activity: EditActivity): List<ModelEntry> =
        waitFor("tabs") { activity.adapter }.items.map { it as ModelEntry }

    /** The keys of the Cat tab's items, as the published tabs hold them. */
    private fun catKeys(activity: EditActivity) = tabs(activity)[0].items.map { (it as CatModel).key }.also { assertEquals(6, it.size) }

    /**
     * Collects every RecyclerView in the view tree, depth first, since one page can hold more than
     * one list.
     */
    private fun recyclers(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homeOpensEditorWithSevenTabsFilledWithTheCategorysItems() {
        val activity = openFromHome(1) // "Playful Cat"
        val tabs = tabs(activity)
        val titles = listOf(R.string.cat, R.string.background, R.string.face, R.string.accessories, R.string.decorate, R.string.sticker, R.string.tag)
        val tabLayout = activity.binding.tabLayout
        assertEquals(titles.map { app.getString(it) }, (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() })
        // Every cat key carries playful's prefix, so the category chose the content.
        assertTrue(catKeys(activity).all { it.startsWith("cat_playful_") })
        // Every page, once shown, lists each item of its tab (plus its fixed extra rows).
        val extraRows = intArrayOf(0, 1, 0, 0, 0, 0, 2)
        // extraRows holds the rows a page shows beyond its items: Background has 1, Tag has 2, and
        // the rest have none.
        val pager = activity.binding.viewPager.getChildAt(0) as RecyclerView
        tabs.forEachIndexed { i, tab ->
            assertTrue(tab.items.isNotEmpty() && tab.items.all { Class.forName(tab.className).isInstance(it) })
            // Selecting the tab makes the pager bind that page.
            tabLayout.getTabAt(i)!!.select()
            // A tag ModelData counts as its quotes plus its font colours plus its fonts. Any other
            // item counts as one row.
            val items = tab.items.sumOf { if (it is ModelData) it.quotes!!.size + it.fontColors!!.size + it.fonts!!.size else 1 }
            waitFor<Int>("page $i filled") {
                val page = pager.findViewHolderForAdapterPosition(i)?.itemView
                val counts = page?.let { recyclers(it) }?.map { it.adapter?.itemCount ?: 0 }
                // Returns null, so the wait goes on, until every list on the page has rows and the
                // total less the extra rows equals the item count.
                counts?.sum()?.takeIf { counts.all { n -> n > 0 } && it - extraRows[i] == items }
            }
        }
    }

    @Test
    fun editorOpensWithTheDefaultCatAndTagOnTheCanvas() {
        val activity = openFromHome(0) // "Cute Cat"
        val stickers = activity.stickerEditor.stickerView
        // The wait ends once the cat (1000), the tag background (2000) and the tag text (7000) are
        // all found.
        waitFor("default stickers") { listOf(1000, 2000, 7000).takeIf { ids -> ids.all { stickers.findSticker(it) != null } } }
        val tabs = tabs(activity)
        // The default cat is the Cat tab's first asset, and the tag background is the tag's first
        // quote.
        assertEquals((tabs[0].items[0] as CatModel).assetPath, stickers.findSticker(1000)!!.source)
        assertEquals((tabs[6].items[0] as ModelData).quotes!![0], stickers.findSticker(2000)!!.source)
        assertTrue(stickers.findSticker(7000) is TextSticker)
    }

    @Test
    fun everyHomeCategoryNameMapsToItsContentKeyAndShownName() {
        // Each Home category label paired with the key its cat keys carry.
        val cases = listOf(
            "Clever Cat" to "clever", "Playful Cat" to "playful", "Curious Cat" to "curious",
            "Friendly Cat" to "friendly", "Cute Cat" to "cute", "FreeStyle" to "freestyle"
        )
        val names = listOf(R.string.clever_cat, R.string.playful_cat, R.string.curious_cat, R.string.friendly_cat, R.string.cute_cat, R.string.freestyle)
        cases.forEachIndexed { i, (name, key) ->
            val activity = open(Intent(app, EditActivity::class.java).putExtra("data_bundle", bundleOf("CATEGORY_CAT" to name)))
            // The header shows the category's localised name, not the raw extra.
            assertEquals(app.getString(names[i]), activity.binding.tvCategory.text.toString())
            assertTrue(name, catKeys(activity).all { it.startsWith("cat_${key}_") })
        }
        // With no category given, the editor shows and loads freestyle.
        val plain = open(Intent(app, EditActivity::class.java))
        assertEquals(app.getString(R.string.freestyle), plain.binding.tvCategory.text.toString())
        assertTrue(catKeys(plain).all { it.startsWith("cat_freestyle_") })
    }

    @Test
    fun dataFileGivesEveryCategoryEveryTabWithReadableAssets() {
        // Loads the whole data file directly, as a map from category key to a map from model class
        // name to items.
        val content = ContentLoader(app).load()
        assertEquals(setOf("clever", "playful", "curious", "friendly", "cute", "freestyle"), content.keys)
        // Image URLs are asset URLs. Removing this prefix gives the path that assets.open reads.
        val prefix = "file:///android_asset/"
        fun readable(url: String) {
            assertTrue(url, url.startsWith(prefix))
            // decodeStream returns null for a file that is no image, which fails the check.
            assertNotNull(url, app.assets.open(url.removePrefix(prefix)).use { BitmapFactory.decodeStream(it) })
        }
        for ((category, tabs) in content) {
            // Each category has seven tabs, keyed by model class name.
            assertEquals(7, tabs.size)
            for ((className, items) in tabs) {
                assertTrue("$category $className", items.isNotEmpty() && items.all { Class.forName(className).isInstance(it) })
                // Every image the file names is shipped (backgrounds: the photo ones).
                items.forEach { item ->
                    when (item) {
                        is BackgroundEvent -> item.image?.let { readable(it) } ?: assertTrue(item.colors.isNotEmpty())
                        // Other models are read through getImageUrl by reflection, so each such
                        // class needs that getter. ModelData is checked below.
                        !is ModelData -> readable(item.javaClass.getMethod("getImageUrl").invoke(item) as String)
                    }
                }
            }
            val cats = tabs[CatModel::class.java.name]!!.map { it as CatModel }
            assertTrue(cats.all { it.key.startsWith("cat_${category}_") })
            // The sticker tab holds one StickerEvent per letter from a to z, in order.
            assertEquals(('a'..'z').toList(), tabs[StickerEvent::class.java.name]!!.map { (it as StickerEvent).letter })
            // single fails unless the tag tab holds exactly one ModelData.
            val tag = tabs[ModelData::class.java.name]!!.single() as ModelData
            tag.quotes!!.forEach { readable(it) }
            assertEquals(R.font.inter_regular, tag.fonts!![0])
            // The font colours mix plain Int colours with two-colour IntArray gradients.
            assertTrue(tag.fontColors!!.any { it is Int } && tag.fontColors!!.any { it is IntArray && it.size == 2 })
        }
    }
}
