package app.home

import com.google.android.gms.ads.interstitial.InterstitialAd

/** Receives a loaded interstitial (the fragment base's loadInterAds). */
typealias HomeInterstitialHandler = (InterstitialAd) -> Unit
