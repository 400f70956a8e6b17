package layout

import android.view.View
import com.welvora.ads.billing.ClickDispatcher

object LayoutHelper {
    /** When the last debounced click ran (ClickDispatcher kind 10 drops clicks within 500 ms). */
    @JvmStatic
    var lastClickTime: Long = 0

    /** Runs [action] on a click, dropping clicks that follow the last one within 500 ms. */
    fun View.onClick(action: () -> Any?) {
        setOnClickListener(ClickDispatcher(action, 10))
    }
}
