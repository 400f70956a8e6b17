/*
 * Wraps a plain item view and adds no fields of its own.
 */
package ui.intro

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view)
