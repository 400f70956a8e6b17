// Stand-in for the R8-merged ViewModelProvider.Factory behind NavControllerViewModel.FACTORY
// (kind 1 creates a NavControllerViewModel).
package app.sticker.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.sticker.util.NavControllerViewModel

class ViewModelFactory(kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(NavControllerViewModel())!!
}
