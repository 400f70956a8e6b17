// Stand-in for an androidx.navigation Navigator as the repo's DataStoreTask (code 1) attaches its
// back stack entries: the navigator state's back stack and the attach step.
package app.sticker.util

import kotlinx.coroutines.flow.MutableStateFlow
import m1.k_2

abstract class StackNavigator {
    val state = State()

    abstract fun attachEntry(entry: k_2)

    class State {
        val backStack = MutableStateFlow<List<k_2>>(emptyList())
    }
}
