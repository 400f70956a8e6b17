/*
 * An empty view model that adds no fields or methods.
 */
package permissions

import androidx.lifecycle.ViewModel

class PermissionViewModel : ViewModel()
