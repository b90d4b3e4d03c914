// Stand-in for the Adjust attribution wrapper: nothing is sent; tracked events and revenues are
// kept in memory so tests can read them.
package adjust

import com.adjust.sdk.AdjustEvent
import java.util.Collections

object AdjustTracker {
    /** Every tracked event, oldest first. */
    val trackedEvents: MutableList<AdjustEvent> = Collections.synchronizedList(mutableListOf())

    /** Every tracked ad revenue as (value in micros, currency code), oldest first. */
    val trackedRevenues: MutableList<Pair<Long, String>> = Collections.synchronizedList(mutableListOf())

    fun trackEvent(event: AdjustEvent) {
        trackedEvents.add(event)
    }

    fun trackRevenue(totalRevenue: Long, currencyCode: String) {
        trackedRevenues.add(totalRevenue to currencyCode)
    }
}
