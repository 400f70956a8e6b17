/*
 * Fragment base that inflates a data-binding layout, wires the view tree, then hands off to
 * subclass setup. onCreateView inflates getLayoutId into binding. onViewCreated puts
 * keyboard-hiding touch listeners on every non-EditText view, then calls initViews and then
 * initData. The companion loads and shows home interstitials. Both are gated by the remote flag
 * inter_home, and showing also needs consent and enough time away.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.home.HomeInterstitialHandler
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import remote.RemoteFlags
import setup.ContextSetup
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var binding: DB
    val dataBinding: DB
        /**
         * The JvmName avoids a clash with getDataBinding below, which would otherwise share this
         * getter's JVM name.
         */
        @JvmName("dataBindingValue") get() = binding
    fun getDataBinding(): ViewDataBinding {
        return binding
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
    abstract fun getViewModelClass(): Class<*>
    abstract fun initViews()
    abstract fun initData()

    fun setupTouchListeners(view: View) {
        // EditText fields are left out so that touching them does not hide the keyboard they need.
        if (view !is EditText) {
            view.setOnTouchListener(TouchHandler(this, 0))
        }

        // Recurses through every descendant; a group that is not an EditText gets the listener as
        // well.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupTouchListeners(innerView)
            }
        }
    }

    companion object {
        const val defaultValue: Int = 0

        fun loadInterAds(
            context: android.content.Context,
            list_ad_unit_id: List<String>,
            interstitialHandler: HomeInterstitialHandler
        ) {
            if (RemoteFlags.isEnabled(context, "inter_home")) {
                Admob.getInstance().loadInterAdsFloor(
                    context,
                    list_ad_unit_id,
                    InterstitialCallback(1, interstitialHandler)
                )
            }
        }

        fun showInterAdIfReady(
            context: android.content.Context,
            interstitialAd: InterstitialAd?,
            callback: InterCallback,
            backgroundTime: Long,
            timeoutSeconds: Long
        ) {
            // Example: backgroundTime 8000 ms ago with timeoutSeconds 5 gives 8000 > 5000, so the
            // ad shows if allowed. At exactly 5000 ms or less, or without consent or the flag,
            // onNextAction runs at once.
            val isAdAllowed = AdsConsentManager.getConsentResult(context) &&
                    RemoteFlags.isEnabled(context, "inter_home")
            val isTimeoutReached =
                System.currentTimeMillis() - backgroundTime > timeoutSeconds * 1000
            if (isAdAllowed && isTimeoutReached) {
                Admob.getInstance().showInterAds(context, interstitialAd, callback)
            } else {
                callback.onNextAction()
            }
        }
    }

    final override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // The cast is unchecked, so getViewModelClass must name a ViewModel subclass; the instance
        // is created in this fragment's store.
        ViewModelProvider(this).get(getViewModelClass() as Class<ViewModel>)
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // A layout id of 0 or less gives no view, so binding stays unset and onViewCreated is not
        // called.
        return if (getLayoutId() > 0) {
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            return binding.root
        } else {
            null
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        // prepare runs before super.onCreate; requireContext works here because the fragment is
        // already attached.
        ContextSetup.prepare(requireContext())
        super.onCreate(savedInstanceState)
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTouchListeners(view)
        initViews()
        initData()
    }
}
