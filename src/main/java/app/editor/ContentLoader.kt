/*
 * load rereads and reparses the asset on every call; nothing is kept between calls. The source
 * lambda picks, per JSON key, the category object or the default object. The private helpers
 * objects, tag and asset turn arrays and paths into model lists. A missing required key throws
 * JSONException, and a malformed colour string throws IllegalArgumentException from
 * Color.parseColor. Either one aborts the whole load.
 */
package app.editor

import android.content.Context
import android.graphics.Color
import app.model.BackgroundEvent
import app.model.CatModel
import app.model.FaceModel
import app.model.ImageEvent
import app.model.LayerEvent
import app.model.ModelData
import app.model.StickerEvent
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the editor's content from assets/editor_content.json: for each category key, the models
 * of every tab, keyed by the model class name the tab lists. A list a category leaves out comes
 * from the file's "default" block. Image paths are asset paths, handed on as file:///android_asset/
 * URLs.
 */
class ContentLoader(private val context: Context) {

    fun load(): Map<String, Map<String, List<Any>>> {
        // use closes the asset stream even when reading fails.
        val text = context.assets.open("editor_content.json").bufferedReader().use { it.readText() }
        val root = JSONObject(text)
        // Required even when every category is complete, since getJSONObject throws when it is
        // absent.
        val default = root.getJSONObject("default")
        val categories = root.getJSONObject("categories")
        val content = HashMap<String, Map<String, List<Any>>>()
        for (name in categories.keys()) {
            val category = categories.getJSONObject(name)
            // Presence decides, not content. Example: a category with "cats" but no "faces" takes
            // cats from itself and faces from default. A category with "cats": [] gets an empty
            // cat list, not the default one.
            val source = { key: String -> if (category.has(key)) category else default }
            val tabs = HashMap<String, List<Any>>()
            tabs[CatModel::class.java.name] = objects(source("cats").getJSONArray("cats")) {
                CatModel(it.getInt("id"), it.getString("name"), asset(it.getString("path")), it.getString("key"), it.getBoolean("free"))
            }
            tabs[BackgroundEvent::class.java.name] = objects(source("backgrounds").getJSONArray("backgrounds")) {
                // optJSONArray gives null when "colors" is absent, which becomes an empty
                // IntArray.
                val colors = it.optJSONArray("colors")
                BackgroundEvent(
                    it.getString("type"),
                    if (colors == null) IntArray(0) else IntArray(colors.length()) { i -> Color.parseColor(colors.getString(i)) },
                    if (it.has("image")) asset(it.getString("image")) else null
                )
            }
            tabs[FaceModel::class.java.name] = objects(source("faces").getJSONArray("faces")) {
                FaceModel(it.getInt("id"), asset(it.getString("path")))
            }
            tabs[LayerEvent::class.java.name] = objects(source("accessories").getJSONArray("accessories")) {
                LayerEvent(it.getInt("id"), asset(it.getString("path")))
            }
            tabs[ImageEvent::class.java.name] = objects(source("decorations").getJSONArray("decorations")) {
                ImageEvent(it.getInt("id"), asset(it.getString("path")))
            }
            tabs[StickerEvent::class.java.name] = objects(source("stickers").getJSONArray("stickers")) {
                // Only the first character of "letter" is kept.
                StickerEvent(it.getString("letter")[0], asset(it.getString("path")))
            }
            // The tag tab always holds exactly one ModelData.
            tabs[ModelData::class.java.name] = listOf(tag(source("tag").getJSONObject("tag")))
            content[name] = tabs
        }
        return content
    }

    private fun tag(tag: JSONObject): ModelData {
        val quotes = tag.getJSONArray("quotes")
        val colors = tag.getJSONArray("colors")
        val fonts = tag.getJSONArray("fonts")
        return ModelData(
            List(quotes.length()) { asset(quotes.getString(it)) },
            // A colour is "#RRGGBB"; a list of them is a gradient.
            List(colors.length()) {
                // A plain string entry yields null here, so each entry becomes either an Int
                // colour or an IntArray gradient.
                val gradient = colors.optJSONArray(it)
                if (gradient == null) Color.parseColor(colors.getString(it))
                else IntArray(gradient.length()) { i -> Color.parseColor(gradient.getString(i)) }
            },
            // Fonts are named by their font resource.
            List(fonts.length()) { context.resources.getIdentifier(fonts.getString(it), "font", context.packageName) }
        )
    }

    /**
     * Returns List<Any> so each list fits the tab map's value type.
     */
    private fun <T : Any> objects(array: JSONArray, make: (JSONObject) -> T): List<Any> =
        List(array.length()) { make(array.getJSONObject(it)) }

    private fun asset(path: String) = "file:///android_asset/$path"
}
