/*
 * Builds the rating dialog's views in onCreate and wires its two buttons. show also reports each
 * display to the listener.
 */
package rating

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import com.soldadex.catlanguage.diywallpaper.R
import com.welvora.ads.billing.ClickDispatcher
import rate.RateCallback

/**
 * Asks for a star rating. Submit (ClickDispatcher kind 8) hands the rating to [listener] and
 * records that the user rated; "Not now" tells [listener] and closes.
 */
class RatingDialog(val hostContext: Context, val listener: RateCallback) : Dialog(hostContext) {
    /**
     * The three fields stay unset until onCreate runs, so reading one earlier throws.
     */
    lateinit var ratingBar: RatingBar
    lateinit var ivRateHint: View
    lateinit var ivThanks: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rating)
        // Makes the window full width, with its height wrapping the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each !! throws if dialog_rating lacks that id.
        ratingBar = findViewById<RatingBar>(R.id.rating_bar)!!
        ivRateHint = findViewById<View>(R.id.iv_rate_hint)!!
        ivThanks = findViewById<View>(R.id.iv_thanks)!!
        // The Submit handling lives in ClickDispatcher kind 8, which is given this dialog.
        findViewById<View>(R.id.tv_submit)!!.setOnClickListener(ClickDispatcher(this, 8))
        findViewById<View>(R.id.tv_not_now)!!.setOnClickListener {
            // The listener hears of the cancel before the dialog closes.
            listener.cancel()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        // Runs after super.show, so every call to show reports once, not only the first.
        listener.onRateShow()
    }
}
