// Stand-in for the remote ad config: nothing is fetched, so the ad mode is always the control,
// never CTR_SPAM, and the banner refresh delay is the one in ads.AdConfig.
package config

class AdConfig private constructor() {
    fun getAdMode(): AdMode = AdMode.CONTROL

    companion object {
        private val instance = AdConfig()

        fun getInstance(): AdConfig = instance

        fun jalriLioDelayRefresh(): Long = ads.AdConfig.getRefreshDelay()
    }
}
