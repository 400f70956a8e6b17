/*
 * Routes editor events to EditActivity by integer action code. Each call casts its argument to the
 * type that code expects, then updates the preview, the activity's stored font and color state, or
 * stickers in fixed id slots of the sticker editor. Stored state links calls: action 9 sets
 * fontId, and actions 8 and 10 set colorValue and colors, which a later action 7 reads when it
 * builds a new text sticker. Actions 5, 6 and 11 edit text sticker 7000 in place, while text added
 * by action 7 gets ids counting up from 6000.
 */
package app.editor

import android.graphics.Bitmap
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Layout
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import com.welvora.ads.util.AdsConsentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import app.dialog.DeleteRewardDialog
import app.extensions.isInvisible
import app.font.TypefaceLoader
import app.model.BackgroundEvent
import app.model.CatModel
import app.model.FaceModel
import app.model.ImageEvent
import app.model.LayerEvent
import com.soldadex.catlanguage.diywallpaper.view.custom_sticker.TextSticker
import app.sticker.layer.StickerListFragment
import app.util.EditUtils

// Handles the editor's callbacks; the action code selects what the callback does.
class EditCallback(
    private val activity: EditActivity,
    private val action: Int
) : (Any?) -> Any {
    /**
     * The argument's type depends on the action, so a wrong pairing fails at the cast with
     * ClassCastException. Actions 5 and 8 also fail on null. The result is Unit for every code
     * except 15.
     */
    override fun invoke(data: Any?): Any {
        when (action) {
            0 -> onViewClick(data as View)
            1 -> (data as Bitmap).handleCurrentModelCallback()
            // Actions 2 and 3 both store the loaded interstitial ad on the activity through the
            // property's setter.
            2 -> activity::interstitialAd.set(data as InterstitialAd)
            3 -> activity::interstitialAd.set(data as InterstitialAd)
            // Each helper switches on action again, so the same argument type does different work
            // per code: text for action 4 fills slot 2000, while text for action 7 adds a new
            // sticker.
            4, 7 -> onTextInput(data as String)
            5, 8 -> onValueChanged(data!!)
            6, 9, 10, 11, 16 -> applyIntSetting((data as Number).toInt())

            12, 13 -> {
                onViewClick(data as View)
            }

            14 -> {
                (data as CatModel).run {
                    when {
                        // An empty path removes the cat item from slot 1000 instead of applying
                        // one.
                        data.path.isEmpty() -> {
                            activity.stickerEditor().clearItem(1000)
                        }

                        !data.isFree -> {
                            // Paid items open the reward dialog only when the consent check
                            // returns true; otherwise nothing is applied.
                            if (AdsConsentManager.getConsentResult(activity))
                                DeleteRewardDialog(
                                    activity,
                                    RewardUnlockAction(
                                        activity,
                                        data,
                                        1
                                    ),
                                    1
                                ).show()
                        }

                        else -> {
                            // Free items go straight into slot 1000 by id and path.
                            activity.stickerEditor().applyItem(1000, data.id, data.path)
                        }
                    }
                }
            }

            15 -> {
                val event = data as BackgroundEvent
                when (event.type) {
                    "local_photo_background" -> {
                        // Opens the activity's image picker for any image MIME type; nothing is
                        // applied to the editor here.
                        activity.imagePicker.launch("image/*")
                    }

                    else -> {
                        activity.stickerEditor().run {
                            if (event.type == "gradient_background") {
                                // A single color is set as a plain background color, while two or
                                // more colors become a top-to-bottom GradientDrawable.
                                if (event.colors.size == 1) {
                                    stickerView.setBackgroundColor(event.colors[0])
                                } else {
                                    val gradient =
                                        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, event.colors)
                                    stickerView.setBackground(gradient)
                                }

                            } else {
                                // Any other type loads event.image through Glide into a
                                // BackgroundLoadCallback that wraps this editor.
                                Glide.with(activity).load(event.image)
                                    .into(BackgroundLoadCallback(this))
                            }
                        }
                    }
                }
                // This is the only action whose result is not Unit: it is true only for
                // "template_photo_background".
                return event.type == "template_photo_background"
            }

            17 -> {
                val e = data as LayerEvent
                // Fixed slot ids: accessories go in 4000, faces in 3000 and decorations in 5000.
                activity.stickerEditor().applyItem(4000, e.id, e.path)
            }

            18 -> {
                val e = data as FaceModel
                activity.stickerEditor().applyItem(3000, e.id, e.path)
            }

            else -> {
                // Any code not matched above lands here, so the argument must be an ImageEvent,
                // which goes into slot 5000.
                val imageEvent = data as ImageEvent
                activity.stickerEditor().applyItem(5000, imageEvent.id, imageEvent.path)
            }
        }
        return Unit
    }


    private fun Bitmap.handleCurrentModelCallback() {
        val preView = activity.binding.previewView
        // Disk caching is off and the memory cache is skipped, so Glide keeps no copy of this
        // bitmap and each new one is loaded afresh.
        Glide.with(activity.binding.hostView)
            .load(this)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
            .skipMemoryCache(true)
            .centerCrop()
            .into(preView)
        activity.binding.layoutPreview.isVisible = true
        activity.binding.mainLayout.isInvisible()
        activity.binding.header.isInvisible()
    }


    /**
     * Handles actions 0, 12 and 13; the clicked view itself is never read.
     */
    private fun onViewClick(view: View) {
        when (action) {
            0 -> {
                activity.exitDialog.value.show()
            }

            12 -> activity.binding.layoutEdit.onStickerHideOptionIcon()
            else -> {
                // Action 13 logs a create_layer_click analytics event, hides the sticker option
                // icon, then shows StickerListFragment tagged with its class name.
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("create_layer_click", Bundle())
                activity.binding.layoutEdit.onStickerHideOptionIcon()
                StickerListFragment(activity.binding.layoutEdit).show(
                    activity.supportFragmentManager,
                    StickerListFragment::class.java.name
                )
            }
        }
    }

    private fun onValueChanged(data: Any) {
        when (action) {
            5 -> {
                activity.stickerEditor().run {
                    // Only the text sticker with id 7000 is recolored; if it is missing or is not
                    // a TextSticker, nothing happens.
                    val textSticker = stickerView.findSticker(7000) as? TextSticker
                    textSticker?.let { sticker ->
                        val b = Rect()
                        val paint = sticker.paint
                        // The measured text bounds size the gradient, which runs diagonally from
                        // the top-left to (width, height) and mirrors beyond that span. For
                        // example, bounds of 200 by 50 give a line from (0,0) to (200,50).
                        paint.getTextBounds(sticker.text, 0, sticker.text.length, b)
                        when (data) {
                            is Int -> {
                                // The shader is cleared because a paint shader overrides the
                                // paint's solid color.
                                paint.shader = null
                                sticker.applyColor(data)
                            }

                            is IntArray -> {
                                // Null positions spread the colors evenly along the line.
                                paint.shader =
                                    LinearGradient(
                                        0f,
                                        0f,
                                        b.width().toFloat(),
                                        b.height().toFloat(),
                                        data,
                                        null,
                                        Shader.TileMode.MIRROR
                                    )
                            }

                            else -> {
                                throw IllegalArgumentException("Unsupported color data type")
                            }
                        }
                        stickerView.invalidate()
                    }
                }
            }

            else -> {
                // Action 8 stores the chosen color for later text stickers and applies it to the
                // selected sticker.
                when (data) {
                    is Int -> {
                        // A single color empties the gradient list, so only one of the two modes
                        // stays stored.
                        activity.colorValue = data
                        activity.colors.clear()
                    }

                    is List<*> -> {
                        activity.colors.clear()
                        activity.colors.addAll(data as List<Int>)
                        // -1 marks that no single color is chosen, which onTextInput checks before
                        // falling back to the gradient list.
                        activity.colorValue = -1
                    }

                    is IntArray -> {
                        activity.colors.clear()
                        activity.colors.addAll(data.toList())
                        activity.colorValue = -1
                    }

                    else -> throw IllegalArgumentException("not support: ${data.javaClass.name}")
                }
                // applyValue receives the data in its original form: an Int, a List or an
                // IntArray.
                activity.stickerEditor().applyValue(activity.selectedId, data)
            }
        }
    }

    private fun onTextInput(text: String) {
        when (action) {
            4 -> {
                // Action 4 keeps one text item in slot 2000: empty input removes it, and any other
                // text replaces it.
                if (text.isEmpty()) {
                    activity.stickerEditor().clearItem(2000)
                } else {
                    activity.stickerEditor().addTextItem(2000, 16, text, 0.6f)
                }
            }

            else -> {
                // Action 7 builds a new TextSticker from the stored color and font choices.
                if (text.isNotEmpty()) {
                    val textSticker = TextSticker(activity, text)
                    val colorValue = activity.colorValue
                    textSticker.run {
                        val paint = this.paint
                        // finalColors is the activity's own list, so clearing it below also clears
                        // the stored gradient colors.
                        val finalColors = activity.colors
                        when {
                            // A stored single color takes priority: it is applied and the list is
                            // emptied, so the gradient block below is skipped. If neither a color
                            // nor gradient colors are stored, id and alignment keep the sticker's
                            // defaults.
                            colorValue != -1 -> {
                                paint.shader = null
                                applyColor(activity.colorValue)
                                // Ids follow textCount: with textCount 2 the sticker gets 6002,
                                // and the increment after adding makes the next one 6003.
                                id = 6000 + activity.textCount
                                alignment = Layout.Alignment.ALIGN_CENTER
                                finalColors.clear()
                            }
                        }
                        if (finalColors.isNotEmpty()) {
                            // The gradient runs horizontally across the sticker's bounds width and
                            // clamps at both ends.
                            val linearGradient = LinearGradient(
                                0f,
                                0f,
                                this.bounds.width().toFloat(),
                                0f,
                                finalColors.toIntArray(),
                                generatePositions(finalColors),
                                Shader.TileMode.CLAMP
                            )
                            paint.shader = linearGradient
                            id = 6000 + activity.textCount
                            alignment = Layout.Alignment.ALIGN_CENTER
                        }

                        // A fontId of -1 means no font is chosen; otherwise the font set by action
                        // 9 goes on both the sticker and its paint.
                        if (activity.fontId != -1) {
                            val typeface = TypefaceLoader.load(activity.fontId, activity)
                            this.typeface = typeface
                            paint.typeface = typeface
                        }
                        refresh()
                    }

                    activity.stickerEditor().run {
                        stickerView.addSticker(textSticker, 0.8f, 1)
                    }
                    // textCount rises only after the sticker is added, so it always holds the next
                    // free id.
                    activity.textCount++
                    EditUtils.onStickerAdded(activity)
                } else {
                    // Empty text adds nothing and shows the input_anything message.
                    Toast.makeText(activity, activity.getString(R.string.input_anything), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // Evenly spaced gradient stops, one per color.
    private fun generatePositions(colors: List<Int>): FloatArray {
        // Empty lists are rejected before dividing by size minus one. With three colors the stops
        // are 0, 0.5 and 1.
        if (colors.isEmpty()) {
            throw IllegalArgumentException("Colors list cannot be empty")
        }
        val size = colors.size
        val positions = FloatArray(size)
        for (i in 0 until size) {
            positions[i] = i.toFloat() / (colors.size - 1)
        }
        if (size != colors.size) {
            throw IllegalArgumentException("Positions array must have the same length as colors list")
        }
        return positions
    }

    private fun applyIntSetting(data: Int) {

        when (action) {
            9 -> {
                // Action 9 stores the font for later text stickers and applies it to the currently
                // selected sticker.
                activity.fontId = data
                option(data, activity.selectedId)
            }

            10 -> {
                // Action 10 switches the stored color to a single value, drops any gradient list,
                // then applies it to the selected sticker.
                activity.colorValue = data
                activity.colors.clear()
                activity.stickerEditor().applyValue(activity.selectedId, activity.colorValue)
            }

            // Action 6 changes only the font of text sticker 7000.
            6 -> option(data, 7000)

            16 -> activity.stickerEditor().run {
                // Action 16 sets a solid background color on the sticker view.
                this.stickerView.setBackgroundColor(data)
            }

            11 -> {
                activity.stickerEditor().run {
                    val sticker = stickerView.findSticker(7000) as? TextSticker
                    sticker?.let {
                        val b = Rect()
                        val paint = it.paint
                        paint.getTextBounds(it.text, 0, it.text.length, b)
                        // Action 11 clears any gradient set by action 5 so the solid color shows.
                        paint.shader = null
                        it.applyColor(data)
                        stickerView.invalidate()
                    }

                }
            }
        }
    }

    /**
     * Loads the typeface for font id data and sets it on both the sticker and its paint; the view
     * is invalidated even when no sticker has that id.
     */
    private fun option(data: Int, stickerId: Int) {
        activity.stickerEditor().run {
            val sticker = stickerView.findSticker(stickerId) as TextSticker?
            sticker?.let {
                val typeface = TypefaceLoader.load(data, activity)
                it.typeface = typeface
                it.paint.typeface = typeface
            }
            stickerView.invalidate()
        }
    }

}
