package app.language

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the language list; the adapter looks the views up and assigns them after creating it.
 */
class LanguageHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * These are lateinit, so reading any of them before the adapter assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatar: ImageView
    lateinit var name: TextView
    lateinit var check: ImageView
    lateinit var container: View
}
