// Stand-in for kotlinx.serialization's SerializationException under its R8 name.
package qd

class h_2(message: String) : IllegalArgumentException(message)
