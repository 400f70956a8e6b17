/*
 * Editor screen that builds a sticker canvas for one cat category. It reads the category from the
 * launch intent, shows its label, asks EditorViewModel for that category's tabs and passes the
 * observed category data to MultiCallback. The sticker editor and the dialogs come from
 * EditScreenAction by kind number. An interstitial for inter_result is requested during setup, and
 * a banner is created only when flags and consent allow it, then reloaded on each resume.
 */
package com.soldadex.catlanguage.diywallpaper.ui.edit

import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.core.view.isVisible
import androidx.lifecycle.Observer

import com.welvora.ads.billing.ClickDispatcher
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.manager.banner.BannerBuilder
import com.welvora.ads.util.manager.banner.BannerManager
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics

import activity.contract.MultiContract

import app.ads.BoundAdActivity as BaseAdActivity
import app.binding.EditLayoutBinding
import config.AppFlags
import app.detailedit.OptionAdapter
import app.dialog.DeleteRewardDialog
import app.dialog.ExitEditDialog
import app.dialog.ExportingDialog
import app.editor.EditCallback
import app.editor.EditScreenAction
import app.editor.EditorViewModel
import app.editor.StickerEditor
import m1.MultiCallback

import click.ClickListenerWrapper

import java.util.ArrayList

import layout.LayoutHelper.onClick

class EditActivity : BaseAdActivity<EditorViewModel, EditLayoutBinding>() {
    override val viewModelClass: Class<EditorViewModel>
        get() = EditorViewModel::class.java
    override val layoutId: Int
        get() = R.layout.activity_edit
    var interstitialAd: InterstitialAd? = null
    var bannerManager: BannerManager? = null
    var adapter: OptionAdapter? = null
    /**
     * Built on first access by EditScreenAction kind 0; the picker result, the preview taps and
     * stickerEditor all use this one instance.
     */
    val dataHolder by lazy { EditScreenAction(this, 0)() as StickerEditor }
    /**
     * Kept as a Lazy so the dialog is built only when back is pressed; kind 3 supplies the
     * exporting dialog in the same way.
     */
    val exitDialog = lazy { EditScreenAction(this, 2)() as ExitEditDialog }
    val exportingDialog = lazy { EditScreenAction(this, 3)() as ExportingDialog }
    val items = ArrayList<Any?>()
    /**
     * A val fixed at -1, so selectedId always reports -1.
     */
    val selectedIndex = -1
    var mode = 1
    var colorRes = R.color.black
    var fontRes = R.font.inter_regular
    /**
     * The picked photo becomes the canvas background; no pick (null) is ignored.
     */
    val resultLauncher = registerForActivityResult(MultiContract(0)) { result ->
        (result as? Uri)?.apply {
            dataHolder.setImageSticker(uri = this)
        }
    }
    /** Free-text state, read and written by EditCallback under these names. */
    var textCount = 0
    var colorValue: Int
        get() = colorRes
        set(value) {
            colorRes = value
        }
    /**
     * Unchecked cast view of items; an element that is not an Int fails only when it is read as an
     * Int.
     */
    @Suppress("UNCHECKED_CAST")
    val colors: MutableList<Int>
        get() = items as MutableList<Int>
    var fontId: Int
        get() = fontRes
        set(value) {
            fontRes = value
        }
    val selectedId: Int
        get() = selectedIndex
    val imagePicker get() = resultLauncher
    /**
     * The getter throws NullPointerException until an OptionAdapter has been assigned.
     */
    var optionAdapter: OptionAdapter
        get() = adapter!!
        set(value) {
            adapter = value
        }
    val binding: EditLayoutBinding
        get() = dataBinding
    val stickerEditor: StickerEditor
        get() = dataHolder

    fun stickerEditor(): StickerEditor = dataHolder

    override fun setupViews() {
    }

    override fun onBackPressed() {
        // The default back handling is not called, so the screen stays open while the exit dialog
        // is shown.
        exitDialog.value.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Goes through ClickDispatcher kind 9, which calls ActivityActions.onActionClick with this
        // activity.
        dataBinding.actionButton.setOnClickListener(ClickDispatcher(this, 9))
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).logEvent("create_view", Bundle())
        // Null until setupListeners creates a banner, so nothing reloads when banners are off.
        bannerManager?.setReloadAds()
    }

    override fun setupListeners() {
        FirebaseAnalytics.getInstance(this).logEvent("create_view", Bundle())
        // A missing bundle gives null and a missing key gives FreeStyle; both end with the
        // freestyle label and category.
        val categoryName: String? = intent.getBundleExtra("data_bundle")?.getString("CATEGORY_CAT", "FreeStyle")
        var category = "freestyle"
        Log.d("category", "category: $categoryName")
        // For example, "Cute Cat" shows the cute_cat string, while any unlisted name shows the
        // freestyle label.
        val displayName = when (categoryName) {
            "Clever Cat" -> getString(R.string.clever_cat)
            "Playful Cat" -> getString(R.string.playful_cat)
            "Curious Cat" -> getString(R.string.curious_cat)
            "Friendly Cat" -> getString(R.string.friendly_cat)
            "Cute Cat" -> getString(R.string.cute_cat)
            "FreeStyle" -> getString(R.string.freestyle)
            else -> getString(R.string.freestyle)
        }
        dataBinding.tvCategory.text = displayName
        // Maps the same names to the lowercase key passed to initTabs and MultiCallback; unmatched
        // names keep freestyle.
        when (categoryName) {
            "Clever Cat" -> category = "clever"
            "Playful Cat" -> category = "playful"
            "Curious Cat" -> category = "curious"
            "Friendly Cat" -> category = "friendly"
            "Cute Cat" -> category = "cute"
            "FreeStyle" -> category = "freestyle"
        }
        dataBinding.ivBack.setOnClickListener(ClickListenerWrapper(EditCallback(this, 0)))
        // Tabs are set up before categoryData is observed, and each emitted value goes to
        // MultiCallback kind 3 along with the category key.
        mViewModel.initTabs(category, this@EditActivity)
        mViewModel.categoryData.observe(this@EditActivity, Observer<Any?> { MultiCallback(3, this@EditActivity, category).invoke(it) })
        dataBinding.ivPreview.onClick {
            dataHolder.preview()
        }
        dataBinding.layoutPreview.onClick {
            dataHolder.hidePreview()
        }
        val idApi = AdmobApi.getInstance().getListIDByName("inter_result")
        // Ad unit IDs for inter_result are looked up by name, and EditCallback kind 2 is passed as
        // the callback.
        BaseAdActivity.loadInterstitialIfAllowed(this, "inter_result", idApi, EditCallback(this, 2))
        // A banner needs both the banner_all flag and ad consent; otherwise its container is
        // hidden and bannerManager stays null.
        if (AppFlags.isEnabled(this@EditActivity, "banner_all") && AdsConsentManager.getConsentResult(this@EditActivity)) {
            // show banner
            bannerManager = BannerManager(
                this@EditActivity, this,
                BannerBuilder().isIdApi()
            )
        } else {
            dataBinding.bannerContainer.isVisible = false
        }
    }

}
