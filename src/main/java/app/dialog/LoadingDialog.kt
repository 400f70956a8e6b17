package app.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.base.BaseDialog
import com.soldadex.catlanguage.diywallpaper.R

/** A spinner shown while the result screen works (DialogRunnable shows and dismisses it). */
class LoadingDialog(context: Context) : BaseDialog(context, false) {
    override fun createBinding(inflater: LayoutInflater): ViewBinding {
        // With no parent, the root's layout_ attributes are ignored; the binding just hands back
        // this view.
        val root = inflater.inflate(R.layout.dialog_loading, null)
        return ViewBinding { root }
    }

    override fun setupListeners() {
    }
}
