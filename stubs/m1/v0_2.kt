// Stand-in for androidx.navigation's PopUpToBuilder under its R8 name: a is saveState.
package m1

class v0_2 {
    var a: Boolean = false
}
