/*
 * A view model that adds no state or behaviour of its own.
 */
package nointernet

import androidx.lifecycle.ViewModel

class NoInternetViewModel : ViewModel()
