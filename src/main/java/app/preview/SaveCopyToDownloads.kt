package app.preview

import android.os.Environment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

suspend fun SaveCopyToDownloads(src: File, callback: (Boolean) -> Unit) {
    val targetDir = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "CatLanguage"
    )
    if (!targetDir.exists()) {
        targetDir.mkdirs()
    }

    val item = Ref.ObjectRef<File>()
    // The first try keeps the source name; on a clash "cat.png" becomes "cat (1).png", then "cat
    // (2).png", always ending in .png.
    item.element = File(targetDir, src.getName())
    var n = 0
    while (item.element.exists()) {
        n++
        item.element = File(targetDir, src.nameWithoutExtension + " (" + n + ").png")
    }

    // The loop leaves a free name, so copying never overwrites. A failed copy (no folder, a full
    // disk) leaves no partial file, so the check below reports false.
    try {
        src.copyTo(item.element)
    } catch (e: IOException) {
        item.element.delete()
    }

    withContext(Dispatchers.Main) {
        FileExistsCheck(callback, item).run()
    }
}
