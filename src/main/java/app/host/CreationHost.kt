package app.host

import androidx.fragment.app.Fragment
import app.editor.showResultMessage
import java.io.File

/**
 * Opens a saved creation on the result screen, titled with its name (the My creation list's row
 * tap; the adapter calls it as onFileClick).
 */
class CreationHost(private val fragment: Fragment, private val kind: Int) : (File) -> Unit {
    /**
     * The title drops the extension, so "cat.png" is shown as "cat". requireActivity throws if the
     * fragment is detached.
     */
    override fun invoke(file: File) {
        showResultMessage(fragment.requireActivity(), file.nameWithoutExtension, file.absolutePath)
    }
}
