package ads

typealias SplashAdListener = app.ads.SplashBannerCallback
