/*
 * Shows the home theme list as two kinds of rows: theme cards that open the editor when tapped,
 * and native ad slots that show a loading placeholder and then the adapter's current ad.
 * getItemViewType picks the kind for each position, onCreateViewHolder builds the matching holder,
 * and onBindViewHolder fills it, all using the same codes 0 and 1. nativeAd is set from outside,
 * and the caller must call a notify method so bound ad slots are rebound with it.
 */
package app.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.LayoutNativeAdsItemThemeBinding
import app.binding.ThemeItemBaseBinding
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import app.editor.EditLauncher
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.nativead.NativeAd
import remote.RemoteFlags
import click.ClickListenerWrapper
import model.ThemeItem

class HomeAdapter(
    val context: Context,
    private val listTheme: ArrayList<ThemeItem>,
    private val homeListener: HomeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when the delayed bind task runs, not at bind time, so an ad set within 300 ms of
     * binding still appears.
     */
    var nativeAd: NativeAd? = null

    /** The list's owner, read by the theme click handler. */
    val listener: HomeListener?
        get() = homeListener

    // 0 = native ad slot (item without a title), 1 = theme item
    override fun getItemViewType(position: Int): Int {
        // All three conditions must hold. If consent or the remote flag is off, every position
        // counts as a theme row.
        return if (AdsConsentManager.getConsentResult(context) &&
            RemoteFlags.isEnabled(context, "native_home") && listTheme[position].title.isNullOrEmpty()
        ) {
            0
        } else {
            1
        }
    }

    override fun getItemCount(): Int = listTheme.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With the list HomeFragment builds when ads are allowed, positions 2 and 4 take this ad
        // branch and the other five are themes.
        if (getItemViewType(position) == 1) {
            val item = listTheme[position]
            // This cast holds because onCreateViewHolder built the holder from the same view type.
            val itemViewHolder = holder as ThemeViewHolder
            val binding = itemViewHolder.binding
            // Theme rows need a non-null image, or the !! throws.
            binding.themeImage.setImageResource(item.image!!)
            binding.themeTitle.text = (item.title)
            binding.layoutItemTheme.setOnClickListener(ClickListenerWrapper {
                // item.name is the key handed to the editor. The context comes from the holder's
                // owner.
                EditLauncher.start(itemViewHolder.owner.context, item.name)
            })
        } else {
            val nativeAdViewHolder = holder as NativeAdViewHolder
            val shimmerLayout =
                LayoutInflater.from(context).inflate(R.layout.shimmer_layout_native_ads_item_theme, null)
            val binding = nativeAdViewHolder.binding
            // Clears the ad or shimmer left from an earlier bind of this holder, so views don't
            // pile up in the container.
            binding.frAds.removeAllViews()
            binding.frAds.addView(shimmerLayout)
            binding.frAds.visibility = View.VISIBLE

            // After 300 ms on the main thread, the slot shows the ad if one is set by then, and
            // otherwise the container is hidden.
            Handler(Looper.getMainLooper()).postDelayed({
                if (nativeAd != null) {
                    binding.shimmerAdsItemTheme.visibility = View.GONE
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, binding.frAds)
                } else {
                    binding.frAds.visibility = View.GONE
                }
            }, 300)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            ThemeViewHolder(
                this,
                ThemeItemBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        } else {
            // Any view type other than 1 gets an ad holder.
            NativeAdViewHolder(
                LayoutNativeAdsItemThemeBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
    }
}
