// Stand-in for the remote config: nothing is fetched, so the ad mode is always the control,
// never CTR_SPAM.
package config

class RemoteConfig private constructor() {
    val mode: AdMode = AdMode.CONTROL

    companion object {
        private val instance = RemoteConfig()

        fun get(): RemoteConfig = instance
    }
}
