/*
 * Feeds the intro pages to a RecyclerView, and when ad consent and the "native_intro_full" flag
 * are both on, inserts one extra full-screen native ad page at position 2. The init block starts
 * the ad load, and NativeAdLoadCallback later stores the ad in nativeAd and redraws position 2.
 * Because shouldShowNativeAd is read again in each call, the count, view types and position
 * mapping all follow the current consent and flag state and must agree with one another.
 */
package ui.intro

import prefs.AdPrefs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.FrameIconBinding
import app.binding.GuideItemBinding
import app.binding.NativeAdBaseBinding

import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import click.ClickListenerWrapper

class IntroAdapter(
    private val items: ArrayList<IntroItem>?,
    private val context: Context,
    private val onClickExit: OnExitClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until the load callback sets it; while it is null, the ad page shows only the
     * shimmer placeholder.
     */
    var nativeAd: NativeAd? = null

    init {
        if (shouldShowNativeAd()) {
            val admobImpl = AdmobApi.getInstance()
            val idNative = admobImpl.getListIDByName("native_intro_full")
            Admob.getInstance().loadNativeAd(
                context,
                idNative,
                NativeAdLoadCallback(this)
            )
        }
    }

    private fun shouldShowNativeAd(): Boolean {
        return AdsConsentManager.getConsentResult(context) && AdPrefs.isAdEnabled(
            context,
            "native_intro_full"
        )
    }

    override fun getItemCount(): Int {
        // The ad adds one slot: three intro items become four positions, and a null list gives one
        // slot or none.
        return if (shouldShowNativeAd()) {
            (items?.size ?: 0) + 1
        } else {
            items?.size ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 2 is the ad page when ads are on; every other position is an intro page.
        return if (shouldShowNativeAd() && position == 2) {
            2
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var newPossion = position
        val isOpenAd = shouldShowNativeAd()
        when (holder.itemViewType) {
            0 -> {
                if (isOpenAd) {
                    // When the ad occupies position 2, adapter positions after it move back by
                    // one, so position 3 binds item 2, while positions 0 and 1 map to themselves.
                    if (newPossion != 0 && newPossion != 1) {
                        newPossion = if (newPossion == 2) {
                            1
                        } else {
                            newPossion - 1
                        }
                    }
                }

                // The bounds check skips binding when the mapped index falls past the list, for
                // example with a null list.
                if (newPossion < (items?.size ?: 0)) {
                    val introItem = items!![newPossion]
                    val guideHolder = holder as GuideViewHolder
                    val binding = guideHolder.binding
                    Glide.with(context).load(introItem.image).into(binding.imgGuide)
                    binding.tvTitle.text = introItem.title
                    binding.tvContent.text = introItem.content
                }
            }

            2 -> {
                if (!isOpenAd) return
                val frameHolder = holder as FrameAdViewHolder
                // Show the shimmer placeholder until the native ad is available
                val shimmerView = LayoutInflater.from(context).inflate(R.layout.shimmer_native_full_screen, null)
                val binding = frameHolder.binding
                // The container is cleared before the shimmer is added, so a rebind never stacks
                // views; a loaded ad then replaces the shimmer.
                binding.adContainer.removeAllViews()
                val adContainer = binding.adContainer
                adContainer.addView(shimmerView)
                adContainer.visibility = View.VISIBLE
                val ad = nativeAd
                if (ad != null) {
                    val adView = LayoutInflater.from(context)
                        .inflate(R.layout.layout_item_ads_intro_full1, null) as NativeAdView
                    adContainer.removeAllViews()
                    adContainer.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(ad, adView)
                }
                // The exit button on the ad page calls the listener given at construction.
                binding.imgExit.setOnClickListener(ClickListenerWrapper { onClickExit.invoke() })
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {

        return when (i) {
            // This branch is chosen only for view type 1.
            1 -> {
                val binding = NativeAdBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                NativeAdViewHolder(binding.root)
            }

            2 -> {
                val binding = FrameIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FrameAdViewHolder(binding)
            }

            else -> {
                val binding = GuideItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GuideViewHolder(this, binding)
            }
        }
    }

}
