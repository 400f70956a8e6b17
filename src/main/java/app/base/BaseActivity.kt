package app.base

/** Any screen of the activity base (its companion holds the interstitial helpers). */
typealias BaseActivity = app.ads.AdActivity<*, *>
