package app.preview

import androidx.lifecycle.ViewModel

/**
 * View model of the result screen; its viewModelScope runs the copy to Downloads.
 */
class PreviewViewModel : ViewModel()
