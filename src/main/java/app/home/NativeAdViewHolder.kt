package app.home

import androidx.recyclerview.widget.RecyclerView
import binding.LayoutNativeAdsItemThemeBinding

/**
 * A native-ad row of the Home list (item_native_ads_theme).
 */
class NativeAdViewHolder(val binding: LayoutNativeAdsItemThemeBinding) :
    RecyclerView.ViewHolder(binding.root)
