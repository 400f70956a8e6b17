/*
 * Permission screen: a switch icon shows whether the needed media and notification permissions are
 * granted. It is refreshed in each onResume, so changes made in a system dialog or in Settings
 * appear on return. Tapping the switch hands off to PermissionToggle. Continue stores the
 * "openHome" flag and opens Home. A native ad with a button-above layout fills the ad frame.
 */
package com.soldadex.catlanguage.diywallpaper.ui.permission

import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.ads.BaseAdActivity
import com.welvora.ads.service.AdmobApi
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.home.HomeActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.binding.TitledItemBaseBinding
import extensions.setDebouncedClick
import helpers.PermissionsHelper
import permissions.PermissionToggle
import permissions.PermissionViewModel
import prefs.PreferenceStore

class PermissionActivity : BaseAdActivity<PermissionViewModel>() {

    override fun getViewModelClass(): Class<PermissionViewModel> = PermissionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_permission

    override fun setupViews() {
    }

    /**
     * Created together with the activity and bound to it for permission checks.
     */
    val permissionsHelper = PermissionsHelper(this)

    /**
     * Registration is deferred until first access, so it must first be read before the activity
     * reaches the started state; the result callback is empty, and state is re-read in onResume
     * instead.
     */
    val permissionLazy = lazy {
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }
    }

    /**
     * On API 33 and up it checks POST_NOTIFICATIONS and READ_MEDIA_IMAGES. Both older branches
     * check the same storage read/write pair, and all requested permissions must be granted for a
     * true result.
     */
    private fun checkNotificationPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return permissionsHelper.hasPermissions(
                "android.permission.POST_NOTIFICATIONS",
                "android.permission.READ_MEDIA_IMAGES",
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return permissionsHelper.hasPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
        } else {
            return permissionsHelper.hasPermissions(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the icon reflects grants made while the app was
        // paused.
        if (checkNotificationPermission()) {
            (getDataBinding() as TitledItemBaseBinding).ivSwitch.setImageResource(R.drawable.ic_switch_on)
        } else {
            (getDataBinding() as TitledItemBaseBinding).ivSwitch.setImageResource(R.drawable.ic_switch_off)
        }
    }

    override fun setupListeners() {
        val instance = FirebaseAnalytics.getInstance(this)
        instance.logEvent("permision_view", Bundle())
        val permissionToggle = PermissionToggle(this)
        val db: TitledItemBaseBinding = getDataBinding() as TitledItemBaseBinding
        // The debounced click keeps rapid taps from starting the toggle twice.
        db.ivSwitch.setDebouncedClick {
            permissionToggle.toggle()
        }
        db.tvContinue.setDebouncedClick {
            // Later starts skip this screen and go from the tutorial straight to Home.
            PreferenceStore.preferences.edit().putBoolean("openHome", true).apply()
            startActivityAndFinish(HomeActivity::class.java, null)
        }
        // Native ad IDs for this screen, shown under the "native_permission" placement below.
        val ids = AdmobApi.getInstance().listIDNativePermission

        showNativeAdWithLayout(
            this,
            this,
            (getDataBinding() as TitledItemBaseBinding).frAds,
            "native_permission",
            ids,
            R.layout.layout_native_btn_above,
            R.layout.shimmer_native_large,
            R.layout.layout_native_btn_above,
        )
    }
}
