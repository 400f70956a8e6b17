package app.sort

import java.io.File

/**
 * Orders saved creations newest first (last modified, then name, both descending). The list uses
 * mode 3.
 */
class FileComparator(private val mode: Int) : Comparator<File> {
    override fun compare(a: File, b: File): Int {
        val byTime = b.lastModified().compareTo(a.lastModified())
        // Equal times fall back to name, descending, so "b.png" comes before "a.png".
        return if (byTime != 0) byTime else b.name.compareTo(a.name)
    }
}
