/*
 * Keeps the chosen colour as an HSV triple in hsv. The init block seeds it from initialColor, each
 * bar change rewrites it, and color converts it back on every read. The preview is repainted after
 * each change. OK reads color at click time, so the listener gets the bars' state at that moment.
 */
package app.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.soldadex.catlanguage.diywallpaper.R

/**
 * A colour picker: hue, saturation and brightness bars over a preview of the colour. OK hands the
 * colour to [listener]; Cancel closes without a change. Show it with `dialog.show()`.
 */
class ColorPickerDialog(context: Context, initialColor: Int, private val listener: (Int) -> Any?) {

    private val hsv = FloatArray(3)
    private val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_color_picker, null)
    private val preview: View = view.findViewById<View>(R.id.color_picker_preview)!!
    private val hue: SeekBar = view.findViewById<SeekBar>(R.id.color_picker_hue)!!
    private val saturation: SeekBar = view.findViewById<SeekBar>(R.id.color_picker_saturation)!!
    private val value: SeekBar = view.findViewById<SeekBar>(R.id.color_picker_value)!!

    val color: Int
        get() = Color.HSVToColor(hsv)

    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setView(view)
        .setPositiveButton(android.R.string.ok) { _, _ -> listener(color) }
        .setNegativeButton(android.R.string.cancel, null)
        .create()

    init {
        Color.colorToHSV(initialColor, hsv)
        // Hue goes to its bar in whole degrees, and saturation and brightness in hundredths,
        // truncated: a saturation of 0.555 becomes 55 and reads back as 0.55. The bars are set
        // before their listener is attached, so this does not rewrite hsv.
        hue.progress = hsv[0].toInt()
        saturation.progress = (hsv[1] * 100).toInt()
        value.progress = (hsv[2] * 100).toInt()
        preview.setBackgroundColor(color)
        val onChange = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // All three parts are reread from the bars whichever one moved, so after any move
                // hsv matches every bar.
                hsv[0] = hue.progress.toFloat()
                hsv[1] = saturation.progress / 100f
                hsv[2] = value.progress / 100f
                preview.setBackgroundColor(color)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        hue.setOnSeekBarChangeListener(onChange)
        saturation.setOnSeekBarChangeListener(onChange)
        value.setOnSeekBarChangeListener(onChange)
    }
}
