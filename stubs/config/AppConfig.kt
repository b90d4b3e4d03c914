// Stand-in for the remote app config: nothing is fetched, so the ad mode is always the control,
// never CTR_SPAM.
package config

class AppConfig private constructor() {
    fun getAdMode(): AdMode = AdMode.CONTROL

    companion object {
        private val instance = AppConfig()

        fun getInstance(): AppConfig = instance
    }
}
