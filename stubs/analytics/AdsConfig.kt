// Stand-in for the analytics wrapper's ad settings: the banner refresh interval is the one in
// ads.AdConfig.
package analytics

object AdsConfig {
    fun refreshInterval(): Long = ads.AdConfig.getRefreshDelay()
}
