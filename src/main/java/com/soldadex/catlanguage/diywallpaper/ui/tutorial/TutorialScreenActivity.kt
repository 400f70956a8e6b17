package com.soldadex.catlanguage.diywallpaper.ui.tutorial

import app.binding.ActivityTutorialBinding
import app.home.NextActionCallback
import base.BaseActivity
import click.ClickListenerWrapper
import com.welvora.ads.service.AdmobApi
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import ui.intro.IntroAdapter
import ui.intro.IntroItem
import ui.intro.OnExitClickListener
import ui.intro.TutorialNextClickListener

/**
 * Tutorial after the first language choice: three guide pages (and a full-screen native ad page
 * when its flag and consent allow), walked with Next; the last Next leaves through [navigateToNext].
 */
class TutorialScreenActivity : BaseActivity<ActivityTutorialBinding>() {

    /** Set by Next: 4 with the ad page, else 3. */
    var pageCount: Int = 3

    /** Filled by TutorialNextClickListener kind 1 when an interstitial is loaded for this screen. */
    var interstitialAd: InterstitialAd? = null

    /**
     * A getter over getBinding(), not a stored copy.
     */
    val binding: ActivityTutorialBinding
        get() = getBinding()

    override fun getLayoutId(): Int = R.layout.activity_tutorial

    override fun initView() {
        // Three fixed pages. Any ad page is not in this list, which is why pageCount can exceed
        // its size.
        val items = arrayListOf(
            IntroItem(R.drawable.img_intro_1, getString(R.string.intro_title_1), getString(R.string.intro_content_1)),
            IntroItem(R.drawable.img_intro_2, getString(R.string.intro_title_2), getString(R.string.intro_content_2)),
            IntroItem(R.drawable.img_intro_3, getString(R.string.intro_title_3), getString(R.string.intro_content_3)),
        )
        // Kind 0 is the Next action. One instance serves both the button and the ad page's close.
        val nextClick = TutorialNextClickListener(this, 0)
        // Closing the ad page moves on as Next does.
        binding.viewPager.adapter = IntroAdapter(items, this, OnExitClickListener { nextClick(binding.textView) })
        binding.textView.setOnClickListener(ClickListenerWrapper(nextClick))
        // The placement name and its id list share the "native_intro" key; the ad fills
        // frameLayout.
        showNativeAd(this, this, binding.frameLayout, "native_intro", AdmobApi.getInstance().getListIDByName("native_intro"))
    }

    companion object {
        /**
         * Leaves the tutorial: Home when the permission screen was already passed ("openHome"),
         * else the permission screen.
         */
        fun navigateToNext(activity: TutorialScreenActivity) {
            NextActionCallback(activity, 3).onNextAction()
        }
    }
}
