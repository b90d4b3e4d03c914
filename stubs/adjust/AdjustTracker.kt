// Stand-in for the Adjust attribution wrapper: nothing is sent; tracked events are kept in memory
// so tests can read them.
package adjust

import com.adjust.sdk.AdjustEvent
import java.util.Collections

object AdjustTracker {
    /** Every tracked event, oldest first. */
    val trackedEvents: MutableList<AdjustEvent> = Collections.synchronizedList(mutableListOf())

    fun trackEvent(event: AdjustEvent) {
        trackedEvents.add(event)
    }

    fun trackRevenue(totalRevenue: Long, currencyCode: String) = Unit
}
