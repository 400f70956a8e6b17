package app.permission

/**
 * Result of a runtime permission request made through helpers.PermissionsHelper.
 */
interface PermissionCallback {
    /** Some permission was refused but may still be asked for again. */
    fun onPermissionRationale()

    /** Some permission was refused for good; [list] holds the refused ones. */
    fun onPermissionDenied(list: ArrayList<String?>)

    /**
     * Every requested permission was granted; no list is passed.
     */
    fun onPermissionGranted()
}
