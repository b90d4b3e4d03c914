// Stand-in for the ad SDK's full-screen ad (BaseActivity): no ad is ever filled, so show reports
// at once (on the main thread) that no ad was shown.
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import listener.FullAdListener
import listener.OpenAdToggleListener
import mediation.MediationType

class FullAd private constructor() {
    fun setOpenAdToggleListener(listener: OpenAdToggleListener) = Unit

    fun load(activity: Activity) = Unit

    fun show(activity: Activity, listener: FullAdListener) {
        Handler(Looper.getMainLooper()).post { listener.onAdFinished(false) }
    }

    fun setDelay(delayMillis: Long) = Unit

    fun setVisible(isVisible: Boolean) = Unit

    fun destroy() = Unit

    companion object {
        fun create(mediationType: MediationType, keyAds: Array<String?>): FullAd? = FullAd()
    }
}
