// Stand-in for the ad SDK's banner manager (BaseFragment): no banner is ever filled, so
// loadAndShow reports onAdFailedToLoad (on the main thread).
package banner

import adsize.BannerAdSize
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import mediation.MediationType

class BannerAdManager private constructor() {
    fun loadAndShow(activity: Activity, adView: LinearLayout?, size: BannerAdSize, callback: BannerAdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad() }
    }

    fun release() = Unit

    companion object {
        fun create(mediationType: MediationType, vararg keyAds: String?): BannerAdManager = BannerAdManager()
    }
}
