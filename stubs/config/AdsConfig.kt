// Stand-in for the remote native-ad config: nothing is fetched, so the native type is always the
// control, never CTR_SPAM.
package config

class AdsConfig private constructor() {
    fun getNativeType(): NativeType = NativeType.CONTROL

    companion object {
        private val instance = AdsConfig()

        fun getInstance(): AdsConfig = instance
    }
}
