// Stand-in for Gson's JSON I/O exception under its R8 name, thrown by app.storage.ObjectFactory for
// an invalid EnumSet type.
package com.google.gson

class q_2(message: String) : RuntimeException(message)
