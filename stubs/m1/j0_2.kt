// Stand-in for androidx.navigation's NavOptionsBuilder under its R8 name: a holds the animation ids
// (enter, exit, pop enter, pop exit), d the pop-up-to destination id, e whether its state is saved.
package m1

class j0_2 {
    val a = Builder()
    var d: Int = -1
    var e: Boolean = false

    class Builder {
        var a: Int = -1
        var b: Int = -1
        var c: Int = -1
        var d: Int = -1
    }
}
