// Stand-in for androidx concurrent-futures' AbstractResolvableFuture under its R8 name, on the JDK's
// CompletableFuture: cancel, and i = complete with an exception (the future that r.j_2 holds, as
// m1.MultiCallback settles it by these names).
package v2

import java.util.concurrent.CompletableFuture

open class g_2 : CompletableFuture<Any?>() {
    fun i(throwable: Throwable): Boolean = completeExceptionally(throwable)
}
