// Stand-in for the ad SDK's native ad (BaseActivity): nothing is ever filled, so show does nothing.
package nativead

import mediation.MediationType

class NativeAd private constructor() {
    fun show(key: String?) = Unit

    companion object {
        fun create(mediationType: MediationType, keyAds: Array<String?>): NativeAd? = NativeAd()
    }
}
