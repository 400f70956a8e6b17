/*
 * Stores a loaded native ad on the adapter and redraws position 2, where the adapter places its ad
 * page.
 */
package ui.intro

import com.welvora.ads.callback.NativeCallback
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdLoadCallback(private val adapter: IntroAdapter) : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        adapter.nativeAd = nativeAd
        adapter.notifyItemChanged(2)
    }
}
