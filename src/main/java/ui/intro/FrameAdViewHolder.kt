package ui.intro

import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameIconBinding

/**
 * The full-screen native ad page: a frame for the shimmer or the ad, and a close icon.
 */
class FrameAdViewHolder(val binding: FrameIconBinding) : RecyclerView.ViewHolder(binding.root)
