// Stand-in for androidx.navigation's NavGraph under its R8 name: a destination with a start
// destination.
package m1

class e0_2 : c0_2() {
    var startDestination: c0_2? = null
}
