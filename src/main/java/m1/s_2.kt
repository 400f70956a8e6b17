package m1

/** MultiCallback under the name the permission screen's switch still uses. */
typealias s_2 = MultiCallback
