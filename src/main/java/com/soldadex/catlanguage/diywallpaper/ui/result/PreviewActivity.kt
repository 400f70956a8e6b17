/*
 * Shows a saved image full-screen with a title, buttons for back, home, set-wallpaper, share and
 * download, and a native ad. Its file path, title, set-wallpaper dialog and ad controller come
 * from PreviewLazyFactory, one index each, and are built only when first read. initView reads the
 * path and title first, then hands this activity to the indexed click listeners, which act on the
 * shared File and dialog.
 */
package com.soldadex.catlanguage.diywallpaper.ui.result

import app.preview.PreviewBackClickListener
import app.binding.WallpaperPreviewBinding
import app.preview.PreviewLazyFactory
import app.preview.PreviewSaveClickListener
import android.os.Bundle
import android.util.Log
import android.view.View
import com.welvora.ads.service.AdmobApi
import com.bumptech.glide.Glide
import com.soldadex.catlanguage.diywallpaper.R
import com.google.firebase.analytics.FirebaseAnalytics
import click.ClickListenerWrapper
import helpers.PermissionsHelper
import java.io.File
import base.BaseActivity
import app.sticker.layer.SetWallpaperDialog
import app.preview.PreviewViewModel
import androidx.lifecycle.ViewModel

class PreviewActivity : BaseActivity<WallpaperPreviewBinding>() {

    /** The permission helper the download listener asks through. */
    val helper = PermissionsHelper(this)

    /**
     * Built on first read, which is the log call in initView; the cast throws if the factory's
     * result for index 0 is not a String.
     */
    val filePath: String by lazy { PreviewLazyFactory(this, 0).invoke() as String  }


    /**
     * Kept as a Lazy object rather than a delegate, so callers reach the dialog through .value;
     * the factory runs once, on the first .value.
     */
    val setWallpaperDialog = lazy {
        PreviewLazyFactory(this, 1).invoke() as SetWallpaperDialog
    }



    val screenTitle: String by lazy { PreviewLazyFactory(this, 2).invoke() as String  }
    /**
     * Untyped lazy value; nothing in this class reads it.
     */
    val adsController = lazy { PreviewLazyFactory(this, 3).invoke() }

    companion object {
        const val REQUEST_NONE = 0

    }

    override fun initView() {

        FirebaseAnalytics.getInstance(this).logEvent("result_view", Bundle())
        val TAG = "Previeweaqweq"
        Log.d(TAG, "title: $screenTitle")
        Log.d(TAG, "pathFile: $filePath")
        getBinding().tvTitle.text = screenTitle
        // Back and home share one listener class, told apart by index 0 and 1; set-wallpaper below
        // is index 2.
        getBinding().ivBack.setOnClickListener(ClickListenerWrapper(PreviewBackClickListener(this, 0)))
        getBinding().ivHome.setOnClickListener(ClickListenerWrapper(PreviewBackClickListener(this, 1)))
        // One File instance is shared by the share (0) and download (1) listeners so both act on
        // the previewed image.
        val f = File(filePath)
        Glide.with(this).load(filePath).into(getBinding().ivPreview)
        getBinding().tvSetWallpaper.setOnClickListener(ClickListenerWrapper(PreviewBackClickListener(this, 2)))
        getBinding().ivShareImage.setOnClickListener(ClickListenerWrapper(PreviewSaveClickListener(this, f, 0)))

        getBinding().ivDownloadImage.setOnClickListener(ClickListenerWrapper(PreviewSaveClickListener(this, f, 1)))
        // The title picks the ad slot: when it equals the localized result string, "native_result"
        // is used, otherwise "native_create_result"; the same name is both the placement and the
        // key for the remote ID list.
        if (screenTitle == getString( R.string.result)){
            loadNativeAd(this, this, getBinding().frAds, "native_result", AdmobApi.getInstance().getListIDByName("native_result"))
        }else {
            loadNativeAd(this, this, getBinding().frAds, "native_create_result", AdmobApi.getInstance().getListIDByName("native_create_result"))
        }

        // This first .value is where the dialog gets created through the factory.
        setWallpaperDialog.value.onAttach(this)
        getBinding().frAds.setVisibility(View.INVISIBLE)
        setWallpaperDialog.value.onDestroyView()

        getBinding().frAds.setVisibility(View.VISIBLE)

    }

    override fun getBindingClass(): Class<*> = WallpaperPreviewBinding::class.java

    override fun getViewModelClass(): Class<out ViewModel> = PreviewViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_preview

    override fun setupBindings() {}


}
