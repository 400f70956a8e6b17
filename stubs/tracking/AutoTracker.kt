// Stand-in for the Facebook SDK feature flag that the repo's copy DispatchingCallback (kind 5)
// mirrors from the feature check.
package tracking

import java.util.concurrent.atomic.AtomicBoolean

object AutoTracker {
    @JvmField
    val enabled = AtomicBoolean(false)
}
