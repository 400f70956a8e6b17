package app.confirm

import app.datastore.DataStoreTask
import app.mycreation.MyCreationFragment
import java.io.File

/**
 * The delete dialog's confirm action: DataStoreTask code 4 deletes [file], refreshes the list and
 * reports; the result tells whether the file is gone.
 */
class DeleteConfirm(private val code: Int, private val file: File, private val fragment: MyCreationFragment) : () -> Boolean {
    /**
     * The cast throws if the task's result for this code is not a Boolean.
     */
    override fun invoke(): Boolean = DataStoreTask(code, file, fragment).invoke() as Boolean
}
