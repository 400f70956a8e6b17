package app.base

import androidx.lifecycle.ViewModel

/**
 * View model of the My creation tab; the list is read from the files each time it is shown.
 */
class CreationViewModel : ViewModel()
