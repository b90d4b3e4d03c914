// Stand-in for the ad SDK's banner ad (BaseActivity): no banner is ever filled, so loadAndShow
// reports onAdFailed (on the main thread) to the listener set before.
package banner

import adsize.BannerSize
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import mediation.MediationType

class BannerAd private constructor() {
    private var listener: BannerAdCallback? = null

    fun setListener(listener: BannerAdCallback) {
        this.listener = listener
    }

    fun loadAndShow(activity: Activity, viewGroup: ViewGroup, size: BannerSize) {
        val listener = listener ?: return
        Handler(Looper.getMainLooper()).post { listener.onAdFailed() }
    }

    fun destroy() = Unit

    companion object {
        fun create(mediationType: MediationType, keyAds: Array<String?>): BannerAd? = BannerAd()
    }
}
