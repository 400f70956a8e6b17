package databinding

/** The splash screen's binding (activity_splash). */
typealias SplashBinding = app.binding.LoadingAdsBinding
