package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * The fragment base with the hooks of My creation: onPrepare, then setupViews, once the view
 * exists.
 */
abstract class BaseFragment<VM : ViewModel, DB : ViewDataBinding> : app.ads.BaseFragment<VM, DB>() {
    abstract fun onPrepare()
    abstract fun setupViews()

    final override fun initViews() {
        // onPrepare must run first, so setupViews can rely on what it prepared.
        onPrepare()
        setupViews()
    }

    /**
     * Final and empty: these fragments load nothing here.
     */
    final override fun initData() {
    }
}
