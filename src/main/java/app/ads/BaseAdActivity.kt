package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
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
import app.ads.AdActivity.Companion.DEFAULT_REQUEST
import app.event.ActionLambda
import app.core.ViewModelInitializer
import androidx.appcompat.app.AppCompatActivity
import compat.ConnectivityReceiver
import androidx.lifecycle.ViewModelProvider
import network.NetworkUtils
import remote.RemoteFlags
import setup.ContextSetup
import util.ViewFinder

/**
 * The activity base of every screen, typed by its view model and binding. Subclasses name their
 * layout and view model class as functions ([LayoutAdActivity], as `BaseAdActivity<VM>`, or
 * base.BaseActivity) or as properties ([BoundAdActivity]; EditActivity).
 *
 * onCreate calls the hooks in this order: getLayoutId, getViewModelClass, setupListeners,
 * setupViews. onDestroy is final, so subclasses cannot skip unregistering the receiver.
 */
abstract class AdActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    /** The layout and the view model class (none: no view model), from the subclass's form. */
    protected abstract fun contentLayoutId(): Int
    protected abstract fun viewModelClassOrNull(): Class<*>?
    abstract fun setupListeners()
    abstract fun setupViews()

    // State
    var sdkVersion: Int = 0
    lateinit var viewModel: VM
    val mViewModel: VM
        get() = viewModel

    // ── Fields ────────────────────────────────────────────────────────────────
    lateinit var dataBinding: DB
        @JvmName("dataBindingValue") get
        @JvmName("dataBindingValue") set
    fun getDataBinding(): DB = dataBinding
    var nativeManager: NativeManager? = null
    var collapsibleBanner: AdView? = null
    lateinit var connectivityReceiver: ConnectivityReceiver

    /**
     * Created on first access. DialogRunnable casts its value to LoadingDialog.
     */
    val viewModelLazy = lazy(ViewModelInitializer(this, 5))

    // ── onCreate ─────────────────────────────────────────────────────────────
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any view exists.
        ContextSetup.prepare(this)
        sdkVersion = Build.VERSION.SDK_INT
        // Set before super.onCreate, then set again by the listener and whenever the window
        // regains focus.
        window.decorView.systemUiVisibility = 5894
        val decorView = window.decorView
        decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))
        super.onCreate(savedInstanceState)

        val layoutId = contentLayoutId()
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        @Suppress("UNCHECKED_CAST")
        viewModelClassOrNull()?.let { viewModel = ViewModelProvider(this).get(it as Class<VM>) }

        // Must run in every onCreate: connectivityReceiver is lateinit and onDestroy always
        // unregisters it.
        setupConnectivityReceiver()
        setupListeners()
        setupViews()
    }

    // ── Connectivity ──────────────────────────────────────────────────────────
    private fun setupConnectivityReceiver() {
        connectivityReceiver = ConnectivityReceiver(ActionLambda(this, 5))
        // Only strictly above TIRAMISU does registration go through ContextCompat with an export
        // flag; otherwise registerReceiver is used.
        if (sdkVersion > Build.VERSION_CODES.TIRAMISU)
            ContextCompat.registerReceiver(this, connectivityReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"), ContextCompat.RECEIVER_NOT_EXPORTED)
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
        lifecycleOwner: LifecycleOwner,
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
        lifecycleOwner: LifecycleOwner,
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

    /** showNativeAd under the name the settings and result screens use. */
    fun loadNativeAd(activity: Activity, lifecycleOwner: LifecycleOwner, container: FrameLayout, adKey: String?, listAdKeys: List<String>?) =
        showNativeAd(activity, lifecycleOwner, container, adKey, listAdKeys)

    /** showSmallNativeAd under the name the permission screen uses. */
    fun showNativeAdWithLayout(
        activity: Activity, lifecycleOwner: LifecycleOwner, container: FrameLayout, adKey: String?, listAdKeys: List<String>?,
        nativeLayoutId: Int, shimmerLayoutId: Int, secondaryLayoutId: Int
    ) = showSmallNativeAd(activity, lifecycleOwner, container, adKey, listAdKeys, nativeLayoutId, shimmerLayoutId, secondaryLayoutId)

    /** Opens [activityClass] with [bundle] as extras; this screen stays. */
    fun navigateTo(activityClass: Class<*>, bundle: Bundle?) = ViewFinder.open(this, activityClass, bundle)

    fun <T : Any> startActivityAndFinish(activityClass: Class<T>, bundle: Bundle? = null) {
        // A null bundle becomes an empty one. finishAffinity also closes the activities below this
        // one in the task.
        startActivity(Intent(this, activityClass).apply { putExtras(bundle ?: Bundle()) })
        finishAffinity()
    }

    /** Its interstitial helpers come from [InterstitialAds], as do those of the two forms' companions. */
    companion object : InterstitialAds {
        const val DEFAULT_REQUEST = 0
    }
}

/**
 * The interstitial helpers of the activity base's companions (`BaseAdActivity.loadInterstitialIfAllowed`,
 * and so on, whichever form's name the caller uses).
 */
interface InterstitialAds {
    // ── Interstitial ──────────────────────────────────────────────────────
    /**
     * Loads an interstitial when the placement is enabled remotely and consent was given.
     */
    fun loadInterstitialIfAllowed(
        context: Context,
        key: String?,
        ids: List<String?>?,
        callback: (InterstitialAd?) -> Any?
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

    /** The two interstitial helpers under the names the export callback uses. */
    fun showInterstitial(
        context: Context, key: String?, ad: InterstitialAd?, callback: InterCallback,
        lastTimeShowInter: Long, timeIntentSeconds: Long
    ) = showInterstitialIfReady(context, key, ad, callback, lastTimeShowInter, timeIntentSeconds)

    fun loadInterstitial(context: Context, key: String?, ids: List<String?>?, callback: (InterstitialAd?) -> Any?) =
        loadInterstitialIfAllowed(context, key, ids, callback)
}

/**
 * The form whose subclasses name their layout and view model class as functions: HomeActivity,
 * LanguageActivity, NoInternetActivity, PermissionActivity (as `BaseAdActivity<VM>`).
 */
abstract class LayoutAdActivity<VM : ViewModel, DB : ViewDataBinding> : AdActivity<VM, DB>() {
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<*>

    final override fun contentLayoutId(): Int = getLayoutId()
    final override fun viewModelClassOrNull(): Class<*>? = getViewModelClass()

    companion object : InterstitialAds
}

/** The activity base whose subclass casts its binding where it needs the fields. */
typealias BaseAdActivity<VM> = LayoutAdActivity<VM, ViewDataBinding>

/**
 * The form whose subclass names its layout and view model class as properties (EditActivity,
 * which imports this class as BaseAdActivity).
 */
abstract class BoundAdActivity<VM : ViewModel, DB : ViewDataBinding> : AdActivity<VM, DB>() {
    abstract val layoutId: Int
    abstract val viewModelClass: Class<VM>

    final override fun contentLayoutId(): Int = layoutId
    final override fun viewModelClassOrNull(): Class<*>? = viewModelClass

    companion object : InterstitialAds
}
