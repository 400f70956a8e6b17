/*
 * Screen shown when there is no network. Back presses go to ExitAppBackCallback, and Try again
 * starts a fresh splash and closes this screen.
 */
package com.soldadex.catlanguage.diywallpaper.ui.no_internet

import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity

import app.ads.BaseAdActivity
import click.ClickListenerWrapper
import com.soldadex.catlanguage.diywallpaper.R
import app.binding.ErrorBaseBinding
import nointernet.NoInternetViewModel

class NoInternetActivity : BaseAdActivity<NoInternetViewModel>() {

    override fun getViewModelClass(): Class<NoInternetViewModel> = NoInternetViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_no_internet

    override fun setupViews() {
        // Registered with this activity as lifecycle owner, so it is active only while the
        // activity is started and is removed when it is destroyed.
        val callback = ExitAppBackCallback(this)
        onBackPressedDispatcher.addCallback(this, callback)
        (getDataBinding() as ErrorBaseBinding).tvTryAgain.setOnClickListener(
            ClickListenerWrapper {
                // Try again starts a new splash, which checks the network again.
                navigateTo(SplashActivity::class.java, null)
                // Closes this screen so it is not left behind the new splash.
                this.finish()
            },
        )
    }

    override fun setupListeners() {
    }
}
