package splash

/** The splash screen's binding (activity_splash). */
typealias SplashBindingType = app.binding.LoadingAdsBinding
