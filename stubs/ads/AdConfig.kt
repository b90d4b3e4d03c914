// Stand-in for the ad SDK's remote ad settings: no remote config is fetched, so the banner
// refresh interval is a fixed default. The other refresh-interval names read this one.
package ads

object AdConfig {
    private const val REFRESH_DELAY_MILLIS = 30_000L

    fun getRefreshDelay(): Long = REFRESH_DELAY_MILLIS
}
