package com.soldadex.catlanguage.diywallpaper.ui.success

import app.binding.TitleFrameBinding
import base.BaseActivity
import click.ClickListenerWrapper
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.welvora.ads.service.AdmobApi

/**
 * Shown once the wallpaper is set: a native ad ("native_success") and a button back to Home,
 * which clears the screens under it.
 */
class SuccessActivity : BaseActivity<TitleFrameBinding>() {

    override fun initView() {
        val binding = getBinding()
        binding.titleText.setOnClickListener(ClickListenerWrapper {
            startActivityAndFinish(HomeActivity::class.java)
        })
        // The same name keys both the placement and its id list; the ad goes into the root layout.
        loadNativeAd(this, this, binding.rootLayout, "native_success", AdmobApi.getInstance().getListIDByName("native_success"))
    }

    /**
     * Must match TitleFrameBinding, the type the base binds this layout to.
     */
    override fun getLayoutId(): Int = R.layout.activity_success
}
