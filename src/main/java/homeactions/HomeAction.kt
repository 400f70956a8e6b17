package homeactions

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.ads.BaseAdActivity
import app.binding.HomeBaseBinding
import app.home.HomeFragment
import app.home.NextActionCallback
import app.mycreation.MyCreationFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.soldadex.catlanguage.diywallpaper.App
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.soldadex.catlanguage.diywallpaper.ui.setting.SettingActivity
import com.welvora.ads.service.AdmobApi
import remote.RemoteFlags
import util.ViewFinder

/**
 * The Home screen's actions by index: 0 keeps the loaded "inter_home_create" interstitial (the
 * argument), 1 shows the My creation tab, 2 the Home tab, 3 opens Settings, any other index (the
 * "+" button) shows that interstitial when allowed and then opens a random category.
 */
class HomeAction(private val activity: HomeActivity, private val action: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (action) {
            0 -> activity.interstitialAd = arg as InterstitialAd?
            1 -> showTab(MyCreationFragment(), false)
            2 -> showTab(HomeFragment(), true)
            3 -> ViewFinder.open(activity, SettingActivity::class.java, null)
            else -> {
                BaseAdActivity.showInterstitialIfReady(
                    activity,
                    "inter_home_create",
                    activity.interstitialAd,
                    NextActionCallback(activity, 1),
                    App.startTime,
                    RemoteFlags.getLong(activity, "interval_interstitial_from_start")
                )
                // A shown interstitial is used up, so the next one is requested at once.
                BaseAdActivity.loadInterstitialIfAllowed(
                    activity,
                    "inter_home_create",
                    AdmobApi.getInstance().getListIDByName("inter_home_create"),
                    HomeAction(activity, 0)
                )
            }
        }
    }

    private fun showTab(fragment: Fragment, home: Boolean) {
        activity.supportFragmentManager.commit {
            replace(R.id.frContainer, fragment)
        }
        val binding = activity.getDataBinding() as HomeBaseBinding
        binding.llHome.isSelected = home
        binding.llMyCreation.isSelected = !home
    }
}
