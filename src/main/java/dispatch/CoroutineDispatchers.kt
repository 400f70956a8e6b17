package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object CoroutineDispatchers {
    /** Background work (disk, preferences). */
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
