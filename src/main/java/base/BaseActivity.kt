package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import app.ads.AdActivity

/**
 * The activity base in the form of the splash, settings and result screens: `BaseActivity<DB>`
 * with the screen's binding type; [getBinding] returns it typed. setupBindings runs before
 * initView. No view model is made unless the screen overrides [getViewModelClass].
 */
abstract class BaseActivity<DB : ViewDataBinding> : AdActivity<ViewModel, DB>() {
    abstract fun getLayoutId(): Int
    /** Overridden by the splash, settings and result screens; nothing reads it. */
    open fun getBindingClass(): Class<*>? = null
    /**
     * Every screen must write initView; setupBindings is optional and empty by default.
     */
    abstract fun initView()
    open fun setupBindings() {}

    open fun getViewModelClass(): Class<out ViewModel>? = null

    fun getBinding(): DB = dataBinding

    final override fun contentLayoutId(): Int = getLayoutId()
    final override fun viewModelClassOrNull(): Class<*>? = getViewModelClass()
    /**
     * These are final, so subclasses hook in through setupBindings and initView instead of the
     * AdActivity hooks.
     */
    final override fun setupListeners() = setupBindings()
    final override fun setupViews() = initView()
}
