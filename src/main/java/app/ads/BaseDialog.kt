/*
 * Dialog base whose onCreate runs a fixed order: prepare the context, inflate the subclass
 * binding, apply cancelable, set the binding root as content, then call initViews.
 */
package app.ads

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.soldadex.catlanguage.diywallpaper.R
import setup.ContextSetup

abstract class BaseDialog(context: Context, val cancelable: Boolean) :
    Dialog(
        context,
        R.style.BaseDialog
    ) {
    lateinit var binding: ViewBinding

    abstract fun createBinding(inflater: LayoutInflater): ViewBinding

    abstract fun initViews()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextSetup.prepare(context)
        val inflater = LayoutInflater.from(context)
        // binding is assigned before setContentView and initViews, which both rely on it.
        binding = createBinding(inflater)
        setCancelable(cancelable)
        setContentView(binding.root)
        initViews()
    }
}
