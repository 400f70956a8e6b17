/*
 * Home screen: on a fresh start it places a HomeFragment in the frContainer slot and marks the
 * Home tab as selected. It then wires the My Creation tab, the Home tab, the settings icon and the
 * add button to HomeAction instances, each with its own index. Last, it reloads the collapsible
 * banner and asks for the "inter_home_create" interstitial.
 */
package com.soldadex.catlanguage.diywallpaper.ui.home

import androidx.fragment.app.commit
import app.ads.BaseAdActivity
import base.HomeViewModel
import click.ClickListenerWrapper
import com.welvora.ads.service.AdmobApi
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.binding.HomeBaseBinding
import app.home.HomeFragment
import homeactions.HomeAction

class HomeActivity : BaseAdActivity<HomeViewModel>() {

    @JvmField
    var interstitialAd: InterstitialAd? = null

    companion object {
        const val defaultIndex = 0
    }

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_home

    override fun setupViews() {

    }

    override fun setupListeners() {
        // Built on every call, but only attached when the container is empty.
        val homeFragment = HomeFragment()

        // The fragment is added only on a fresh start; after a recreation the fragment manager
        // has restored the tab that was shown.
        if (supportFragmentManager.findFragmentById(R.id.frContainer) == null) {
            supportFragmentManager.commit {
                add(R.id.frContainer, homeFragment)
            }
        }
        (getDataBinding() as HomeBaseBinding).llHome.isSelected = true

        // HomeAction runs the home screen action selected by its index
        (getDataBinding() as HomeBaseBinding).llMyCreation.setOnClickListener(
            ClickListenerWrapper(HomeAction(this, 1)),
        )

        (getDataBinding() as HomeBaseBinding).llHome.setOnClickListener(
            ClickListenerWrapper(HomeAction(this, 2)),
        )

        (getDataBinding() as HomeBaseBinding).imgSetting.setOnClickListener(
            ClickListenerWrapper(HomeAction(this, 3)),
        )

        (getDataBinding() as HomeBaseBinding).btnAdd.setOnClickListener(
            ClickListenerWrapper(HomeAction(this, 5)),
        )
        reloadCollapsibleBanner()
        // The same placement name is used for this ID lookup and for the load call below, so both
        // refer to one ad slot.
        val homeInterIds = AdmobApi.getInstance().getListIDByName("inter_home_create")

        // HomeAction with index 0 is handed to the loader along with the placement name and its
        // IDs.
        loadInterstitialIfAllowed(
            this,
            "inter_home_create",
            homeInterIds,
            HomeAction(this, 0),
        )
    }
}
