// Stand-in for the ad SDK's native-ad manager (BaseFragment): no native ad is ever filled, so
// loadAndShow reports onAdFailed (on the main thread, also when called from a worker thread).
package nativead

import adsize.NativeAdSize
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.google.android.gms.ads.nativead.NativeAdView
import mediation.MediationType

class NativeAdManager private constructor() {
    fun loadAndShow(
        activity: Activity,
        adSpace: ViewGroup,
        adView: NativeAdView,
        size: NativeAdSize,
        callback: NativeAdCallback,
        key: String,
    ) {
        Handler(Looper.getMainLooper()).post { callback.onAdFailed() }
    }

    fun release(key: String) = Unit

    companion object {
        fun create(mediationType: MediationType, vararg keyAds: String?): NativeAdManager = NativeAdManager()
    }
}
