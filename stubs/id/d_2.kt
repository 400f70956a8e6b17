// Stand-in for kotlinx-coroutines-android's HandlerContext (internal to the served library) under
// its R8 name: c is the handler it posts to.
package id

import android.os.Handler

class d_2(val c: Handler)
