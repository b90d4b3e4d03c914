// Stand-in for the Adjust ad-revenue wrapper: nothing is sent (adjust.AdjustTracker.trackRevenue).
package tracking

object AdjustTracker {
    fun trackAdRevenue(totalRevenue: Long, currencyCode: String) {
        adjust.AdjustTracker.trackRevenue(totalRevenue, currencyCode)
    }
}
