// Stand-in for the ad SDK's ad preloader: there is no network, so nothing is preloaded.
package ads

class AdsPreloader private constructor() {
    fun preload() = Unit

    companion object {
        private val instance = AdsPreloader()

        fun getInstance(): AdsPreloader = instance
    }
}
