// Stand-in for androidx.navigation's AnimBuilder under its R8 name: a is the enter, b the exit
// animation id.
package m1

class d_2 {
    var a: Int = -1
    var b: Int = -1
}
