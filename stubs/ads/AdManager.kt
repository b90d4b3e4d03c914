// Stand-in for the ad SDK's shared ad manager: it holds no ads, so release does nothing.
package ads

class AdManager private constructor() {
    fun release() = Unit

    companion object {
        private val instance = AdManager()

        fun getInstance(): AdManager = instance
    }
}
