/*
 * Acts on AdmobApi's ready signal for SplashActivity, with the AdPrefs flag for banner_splash
 * choosing which ad path the splash takes next.
 */
package splash

import app.ads.SplashBannerCallback
import android.view.View
import com.welvora.ads.callback.ApiCallBack
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AppOpenManager
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import app.binding.LoadingAdsBinding
import prefs.AdPrefs

/** The ad-id server's answer during the splash: resume ads, then the splash banner or the splash ads. */
class SplashApiCallback(val activity:SplashActivity): ApiCallBack() {
    override fun onReady() {
        super.onReady()
        // With no resume IDs the AppOpenManager is left uninitialized; with IDs, resume ads are
        // set up but kept off while SplashActivity is shown.
        if(AdmobApi.getInstance().listIDAppOpenResume.isNotEmpty()){
            AppOpenManager.getInstance().initApi(activity.application)
            AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        }

        // Example: after SplashConsentCallback.onResult(true) has set this flag to false, the else
        // branch runs and the splash ads are shown with no banner.
        if(AdPrefs.isAdEnabled(activity, "banner_splash")){
            (activity.getBinding() as LoadingAdsBinding).frAds.visibility = View.VISIBLE
            Admob.getInstance().loadBannerFloor(
                activity,
                AdmobApi.getInstance().getListIDByName("banner_splash"),
                SplashBannerCallback(activity, 1)
            )
        }else{
            activity.isActivityResumed = true
            SplashActivity.showSplashAds(activity)
        }
    }
}
