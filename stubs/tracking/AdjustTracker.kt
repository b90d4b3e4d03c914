// Stand-in for the Adjust ad-revenue wrapper: nothing is sent; the revenue is kept in memory by
// adjust.AdjustTracker.
package tracking

object AdjustTracker {
    fun trackAdRevenue(totalRevenue: Long, currencyCode: String) {
        adjust.AdjustTracker.trackRevenue(totalRevenue, currencyCode)
    }
}
