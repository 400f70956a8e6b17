/*
 * Builds the home screen: it logs a view event, starts loading an interstitial and a native ad,
 * fills the theme list, and sets up the freestyle button and the gradient title. A loaded native
 * ad goes into the fragment's nativeAd field and, when asked, into the adapter. onPause loads a
 * fresh ad silently and onResume pushes the stored one, so the list shows the newer ad when the
 * screen comes back. The freestyle button shows the interstitial through NextActionCallback action
 * 0 and then starts loading another one.
 */
package app.home

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.BaseFragment
import base.HomeViewModel
import app.binding.ThemeHomeBaseBinding
import com.welvora.ads.callback.NativeCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import remote.RemoteFlags
import click.ClickListenerWrapper
import model.ThemeItem

class HomeFragment : BaseFragment<HomeViewModel, ThemeHomeBaseBinding>(), HomeListener {
    private lateinit var homeAdapter: HomeAdapter
    /**
     * Set by each loadInterAds callback. A later load replaces the ad from an earlier one.
     */
    var interstitialAd: InterstitialAd? = null
    private var nativeAd: NativeAd? = null
    val themes = ArrayList<ThemeItem>()

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initViews() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalytics.logEvent("home_view", Bundle())
        loadInterAds(requireContext(), AdmobApi.getInstance().getListIDByName("inter_home")) { interstitialAd = it }
        loadNativeAd2(true)
        // Cleared first: a recreated view runs initViews again on the same fragment.
        themes.clear()
        themes.add(ThemeItem(getString(R.string.cute_cat), R.drawable.img_theme_cute, "Cute Cat"))
        themes.add(ThemeItem(getString(R.string.playful_cat), R.drawable.img_theme_playful, "Playful Cat"))
        themes.add(ThemeItem(getString(R.string.clever_cat), R.drawable.img_theme_clever, "Clever Cat"))
        themes.add(ThemeItem(getString(R.string.friendly_cat), R.drawable.img_theme_friendly, "Friendly Cat"))
        themes.add(ThemeItem(getString(R.string.curious_cat), R.drawable.img_theme_curious, "Curious Cat"))
        // These are the same two checks the adapter uses, so the blank items become ad rows only
        // when both pass.
        if (AdsConsentManager.getConsentResult(context) && RemoteFlags.isEnabled(requireContext(), "native_home")) {
            // Empty items mark the native ad slots in the list
            themes.add(2, ThemeItem(null, null, null))
            themes.add(4, ThemeItem(null, null, null))
        }
        homeAdapter = HomeAdapter(requireContext(), themes, this)
        // A span count of 1 makes the grid a single column.
        dataBinding.themeList.layoutManager = GridLayoutManager(requireContext(), 1)
        dataBinding.themeList.adapter = homeAdapter
        dataBinding.llStartFreestyle.setOnClickListener(ClickListenerWrapper {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
            firebaseAnalytics.logEvent("home_freestyle_click", Bundle())
            // Action 0 makes the callback open the editor in FreeStyle once the ad flow is done.
            // The start time and the remote interval are passed through to the helper that decides
            // whether to show the ad.
            showInterAdIfReady(requireContext(), interstitialAd, NextActionCallback(this, 0), App.startTime, RemoteFlags.getLong(requireContext(), "interval_interstitial_from_start"))
            // Starts loading again right away so a fresh interstitial can be ready for the next
            // tap.
            loadInterAds(requireContext(), AdmobApi.getInstance().getListIDByName("inter_home")) { interstitialAd = it }
        })
        // The shader runs from y = textSize up to y = 0, so the first color sits at the bottom of
        // the text and the second at the top. CLAMP keeps the end colors beyond that range.
        val gradient = LinearGradient(
            0f, dataBinding.tvGradient.textSize,
            0f, 0f,
            intArrayOf(Color.parseColor("#E27CFF"), Color.parseColor("#8D78E4")),
            null,
            Shader.TileMode.CLAMP
        )
        dataBinding.tvGradient.paint.shader = gradient
    }

    /**
     * With pushToAdapter false, the ad is only stored, and the adapter gets it at the next
     * onResume.
     */
    fun loadNativeAd2(pushToAdapter: Boolean) {
        if (RemoteFlags.isEnabled(requireContext(), "native_home")) {
            Admob.getInstance().loadNativeAd(
                context, AdmobApi.getInstance().getListIDByName("native_home"), object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    this@HomeFragment.nativeAd = nativeAd
                    if (pushToAdapter) {
                        homeAdapter.nativeAd = nativeAd
                        // A full rebind: each ad slot shows the shimmer again and then the ad 300
                        // ms later.
                        homeAdapter.notifyDataSetChanged()
                    }
                }
            })
        }
    }

    override fun initData() { }

    override fun onPause() {
        super.onPause()
        // Loads an ad while paused, without redrawing the list.
        loadNativeAd2(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs only when an ad has been stored. It then hands that ad to the adapter and rebinds
        // every row.
        nativeAd?.let {
            homeAdapter.nativeAd = nativeAd
            homeAdapter.notifyDataSetChanged()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
