// Stand-in for androidx.navigation's NavBackStackEntry under its R8 name: c is its destination.
package m1

class k_2(val c: c0_2)
