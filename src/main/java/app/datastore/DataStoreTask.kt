/*
 * Dispatches on code in two passes: the first when runs side effects for codes 1 to 3, and the
 * second chooses the return value. Code 1 attaches each back-stack entry of a StackNavigator, 2
 * logs an analytics event, shows exportingDialog and passes the String in data to saveBitmap, and
 * 3 hands a File to onFileClick. Code 4 deletes a File and toasts the outcome, and 5 or any other
 * code returns a serial descriptor. host and data are cast per code, so a mismatched pair throws
 * ClassCastException.
 */
package app.datastore

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.datastore.dataStoreFile

import com.soldadex.catlanguage.diywallpaper.R
import com.soldadex.catlanguage.diywallpaper.ui.edit.EditActivity
import com.google.firebase.analytics.FirebaseAnalytics

import app.event.ActionLambda
import app.detailedit.CategoryAdapter
import app.mycreation.MyCreationFragment
import app.sticker.util.StackNavigator

import java.io.File

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import td.b0_2
import td.c0_2
import app.core.u_2

// Runs one of several small callbacks, selected by [code].
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DataStoreTask(
    private val code: Int,
    private val host: Any,
    private val data: Any
) : () -> Any, (View) -> Any {
    /** As a click listener (codes 2 and 3) it runs the same way. */
    override fun invoke(view: View): Any = invoke()

    override fun invoke(): Any {
        when (code) {
            1 -> (data as StackNavigator).let { it.state.backStack.value.forEach { entry -> it.attachEntry(entry) } }
            2 -> (host as EditActivity).run {
                FirebaseAnalytics.getInstance(this).logEvent("create_done_click", Bundle())
                exportingDialog.value.show()
                stickerEditor.saveBitmap(data as String, ActionLambda(this, 1))
            }
            3 -> (host as CategoryAdapter).run { onFileClick.invoke(data as File) }
        }
        // Codes 1 to 3 have already run above, so they return Unit here.
        return when (code) {
            // Same file name DataStoreProvider builds: the provider name followed by
            // ".preferences_pb".
            0 -> (host as Context).dataStoreFile((data as DataStoreProvider).name + ".preferences_pb")
            1, 2, 3 -> Unit
            // delete returns false when nothing was removed, such as for a missing file; then the
            // failure toast shows and refreshCreations is skipped.
            4 -> ((host as File).delete()).also { deleted ->
                val fragment = data as MyCreationFragment
                if (deleted) {
                    fragment.refreshCreations()
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.getString(R.string.delete_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                } else Toast.makeText(
                    fragment.requireContext(),
                    fragment.getString(R.string.delete_failed),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Reuses host's d when it is set; otherwise builds a b0_2 sized to host's c and calls
            // k with each entry's name and false.
            5 -> (host as c0_2).d ?: run {
                val name = data as String
                val values = (host as c0_2).c
                val descriptor = b0_2(name, values.size)
                for (e in values) descriptor.k(e.name, false)
                descriptor
            }
            else -> buildSerialDescriptor(host as String, SerialKind.ENUM, builder = u_2(data as c0_2, 28))
        }
    }


}
