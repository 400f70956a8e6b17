package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.v_2
import androidx.lifecycle.z0_2
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AppOpenManager
import com.welvora.ads.util.manager.native_ad.NativeBuilder
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.splash.SplashActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import app.core.UiCallback
import app.core.ViewModelInitializer
import compat.CompatActivity
import compat.ConnectivityReceiver
import compat.DelegateContextListener
import compat.DelegateStateProvider
import compat.ModelProvider
import network.NetworkUtils
import remote.RemoteFlags
import startup.ActivityPreparer

/**
 * onCreate calls the hooks in this order: getLayoutId, getViewModelClass, setupListeners,
 * setupViews. onDestroy is final, so subclasses cannot skip unregistering the receiver.
 */
abstract class BaseAdActivity : CompatActivity() {
    abstract fun getLayoutId(): Int
    abstract fun setupListeners()
    abstract fun setupViews()
    abstract fun getViewModelClass(): Class<*>

    // State
    var sdkVersion: Int = 0
    lateinit var viewModel: z0_2

    // ── Fields ────────────────────────────────────────────────────────────────
    lateinit var dataBinding: androidx.databinding.e_2
    var nativeManager: NativeManager? = null
    var collapsibleBanner: AdView? = null
    lateinit var connectivityReceiver: ConnectivityReceiver

    // ── Constructor ───────────────────────────────────────────────────────────
    init {
        // Done in the constructor so the state provider and context listener exist before onCreate
        // restores state.
        savedStateRegistry.c("androidx:appcompat", DelegateStateProvider(this))
        addOnContextAvailableListener(DelegateContextListener(this))
    }

    /**
     * Created on first access. DialogRunnable casts its value to LoadingDialog.
     */
    val viewModelLazy = com.bumptech.glide.c_2.N(ViewModelInitializer(this, 5))

    // ── onCreate ─────────────────────────────────────────────────────────────
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view exists.
        ActivityPreparer.prepare(this)
        sdkVersion = Build.VERSION.SDK_INT
        // Set before super.onCreate, then set again by the listener and whenever the window
        // regains focus.
        window.decorView.systemUiVisibility = 5894
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))
        super.onCreate(savedInstanceState)

        val layoutId = getLayoutId()
        setContentView(layoutId)
        // setContentView must come first so android.R.id.content holds the layout being bound.
        dataBinding = androidx.databinding.b_2.a(
            window.decorView.findViewById<ViewGroup>(android.R.id.content), 0, layoutId
        )
        viewModel   = ModelProvider(this).get(getViewModelClass())

        // Must run in every onCreate: connectivityReceiver is lateinit and onDestroy always
        // unregisters it.
        setupConnectivityReceiver()
        setupListeners()
        setupViews()
    }

    // ── Connectivity ──────────────────────────────────────────────────────────
    private fun setupConnectivityReceiver() {
        connectivityReceiver = ConnectivityReceiver(UiCallback(this, 5))
        // Only strictly above TIRAMISU does registration go through a_2.w; otherwise
        // registerReceiver is used.
        if (sdkVersion > Build.VERSION_CODES.TIRAMISU)
            com.unity3d.services.ads.video.a_2.w(this, connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        else
            registerReceiver(connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────
    override fun onResume() {
        super.onResume()
        // SplashActivity never gets app-open-on-resume, whatever the flag says.
        if (RemoteFlags.isEnabled(this, "appopen_resume") && this !is SplashActivity) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(javaClass)
        } else {
            AppOpenManager.getInstance().disableAppResumeWithActivity(javaClass)
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Only the most recently created NativeManager is reloaded.
        nativeManager?.reloadAdNow()
        reloadCollapsibleBanner()
    }

    final override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityReceiver)
    }

    @Suppress("DEPRECATION")
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus)
            window.decorView.systemUiVisibility = 5894
    }

    // ── Collapsible banner ────────────────────────────────────────────────────
    fun reloadCollapsibleBanner() {
        // The old banner is destroyed even when this layout has no container.
        collapsibleBanner?.destroy()
        val container = findViewById<FrameLayout>(R.id.collapsible_banner_container_view) ?: return

        // Consent, the remote flag and connectivity must all hold; otherwise the container is
        // hidden.
        if (AdsConsentManager.getConsentResult(this) && RemoteFlags.isEnabled(this, "collapse_banner_home")
            && NetworkUtils.isConnected(this)
        ) {
            // Clear first so repeated reloads leave a single banner layout in the container.
            container.removeAllViews()
            container.addView(LayoutInflater.from(this).inflate(com.welvora.ads.R.layout.layout_banner, null))
            container.visibility = View.VISIBLE
            // Mode 0 callback hides the container if the banner fails to load.
            collapsibleBanner = Admob.getInstance().loadCollapsibleBannerFloorWithReload(
                this,
                AdmobApi.getInstance().getListIDByName("collapse_banner_home"),
                "bottom",
                SplashBannerCallback(container, 0)
            )
        } else {
            container.visibility = View.GONE
        }
    }

    // ── Native ad ─────────────────────────────────────────────────────────────
    fun showNativeAd(
        activity: Activity,
        lifecycleOwner: v_2,
        container: FrameLayout,
        adKey: String?,
        listAdKeys: List<String>?
    ) {
        // When refused, views are removed and the container is GONE. showSmallNativeAd only makes
        // it INVISIBLE and keeps its space.
        if (AdsConsentManager.getConsentResult(this) && RemoteFlags.isEnabled(this, adKey)) {
            container.visibility = View.VISIBLE
            val builder = NativeBuilder(
                activity, container, R.layout.shimmer_native_large,
                R.layout.layout_native_btn_below, R.layout.layout_native_btn_below
            )
            builder.setListIdAd(listAdKeys)
            nativeManager = NativeManager(activity, lifecycleOwner, builder)
        } else {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }

    fun showSmallNativeAd(
        activity: Activity,
        lifecycleOwner: v_2,
        container: FrameLayout,
        adKey: String?,
        listAdKeys: List<String>?,
        nativeLayoutId: Int,
        shimmerLayoutId: Int,
        secondaryLayoutId: Int
    ) {
        if (AdsConsentManager.getConsentResult(this) && RemoteFlags.isEnabled(this, adKey)) {
            // Argument order differs from showNativeAd: shimmer layout first, then the native
            // layout.
            val builder = NativeBuilder(activity, container, shimmerLayoutId, nativeLayoutId, secondaryLayoutId)
            builder.setListIdAd(listAdKeys)
            // Each call replaces nativeManager, dropping the reference to any previous one.
            nativeManager = NativeManager(activity, lifecycleOwner, builder)
        } else {
            container.visibility = View.INVISIBLE
        }
    }

    fun <T : Any> startActivityAndFinish(activityClass: Class<T>, bundle: Bundle? = null) {
        // A null bundle becomes an empty one. finishAffinity also closes the activities below this
        // one in the task.
        startActivity(Intent(this, activityClass).apply { putExtras(bundle ?: Bundle()) })
        finishAffinity()
    }

    companion object {
        const val DEFAULT_REQUEST = 0

        // ── Interstitial ──────────────────────────────────────────────────────
        /**
         * Loads an interstitial when the placement is enabled remotely and consent was given.
         */
        @JvmStatic
        fun loadInterstitialIfAllowed(
            context: Context,
            key: String?,
            ids: List<String?>?,
            callback: (InterstitialAd?) -> Unit
        ) {
            // Nothing is loaded and callback is never called when either check fails.
            if (RemoteFlags.isEnabled(context, key) && AdsConsentManager.getConsentResult(context)) {
                Admob.getInstance().loadInterAdsFloor(context, ids, InterstitialCallback(DEFAULT_REQUEST, callback))
            }
        }

        /**
         * Shows [ad] when consent, the remote flag and the minimum interval since the last
         * interstitial allow it; otherwise continues with the next action.
         */
        @JvmStatic
        fun showInterstitialIfReady(
            context: Context,
            key: String?,
            ad: InterstitialAd?,
            callback: InterCallback,
            lastTimeShowInter: Long,
            timeIntentSeconds: Long
        ) {
            // The interval is in seconds and the comparison is strict. For example, last show at
            // 10,000 ms with 30 s allows a show only after 40,000 ms.
            if (AdsConsentManager.getConsentResult(context) && RemoteFlags.isEnabled(context, key)
                && System.currentTimeMillis() - lastTimeShowInter > timeIntentSeconds * 1000
            ) {
                Admob.getInstance().showInterAds(context, ad, callback)
            } else {
                // When not shown, onNextAction is called directly so the caller's flow still
                // continues.
                callback.onNextAction()
            }
        }
    }
}
