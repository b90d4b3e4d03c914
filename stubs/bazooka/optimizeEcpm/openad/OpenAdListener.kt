// Stand-in for the ad SDK's app-open ad listener.
package bazooka.optimizeEcpm.openad

interface OpenAdListener {
    fun onAdsClosed()

    fun onShowFromBackground()

    fun onAdRevenue(totalRevenue: Long, currencyCode: String)
}
