// Stand-in for kotlinx.serialization's SerialKind under its R8 name; d is the enum kind.
package rd

class n_2 private constructor() {
    companion object {
        @JvmField
        val d = n_2()
    }
}
