package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.soldadex.catlanguage.diywallpaper.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import setup.ContextSetup

/**
 * Base for bottom sheets. Subclasses supply only the binding and view setup; the theme and view
 * creation are fixed here.
 */
abstract class BaseBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {
    lateinit var binding: VB

    val cancelable: Boolean = true

    final override fun getTheme(): Int {
        return R.style.BaseDialog
    }
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun initViews()

    /**
     * The binding is created before initViews, so subclasses can use it there.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        ContextSetup.prepare(activity)
        binding = createBinding(inflater, container)
        setCancelable(cancelable)
        initViews()
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A sheet is not made again after a configuration change (its subclasses take constructor
     * arguments), so there it closes before the host saves its state.
     */
    final override fun onStop() {
        super.onStop()
        if (requireActivity().isChangingConfigurations) dismissAllowingStateLoss()
    }

    /**
     * Dismisses the sheet when it leaves its host, before the superclass detaches; the host may
     * have saved its state by then.
     */
    final override fun onDetach() {
        dialog?.dismiss()
        dismissAllowingStateLoss()
        super.onDetach()
    }
}
