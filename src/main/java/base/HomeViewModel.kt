package base

import androidx.lifecycle.ViewModel

/**
 * View model of the Home screen and its theme tab; the screens keep no state in it.
 */
class HomeViewModel : ViewModel()
