/*
 * Passes the callback whether the file currently held by the reference exists.
 */
package app.preview

import kotlin.jvm.internal.Ref
import java.io.File

class FileExistsCheck(val callback: (Boolean) -> Unit, val ref: Ref.ObjectRef<File>) {
    fun run() {
        callback.invoke(ref.element.exists())
    }
}
