/*
 * Holds one guide page's binding together with its IntroAdapter.
 */
package ui.intro

import androidx.recyclerview.widget.RecyclerView
import app.binding.GuideItemBinding

class GuideViewHolder(val adapter: IntroAdapter, val binding: GuideItemBinding) :
    RecyclerView.ViewHolder(binding.root)
