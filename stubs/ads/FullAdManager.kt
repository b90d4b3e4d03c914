// Stand-in for the ad SDK's full-screen ad manager (BaseFragment): no ad is ever filled, so show
// reports at once (on the main thread) that no ad was shown: onFinished(false).
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import listeners.AdDisplayListener
import listeners.FullAdListener
import mediation.MediationType

class FullAdManager private constructor() {
    fun setEnabled(enabled: Boolean) = Unit

    fun load(activity: Activity) = Unit

    fun show(activity: Activity, listener: FullAdListener) {
        Handler(Looper.getMainLooper()).post { listener.onFinished(false) }
    }

    fun setOnDisplayListener(listener: AdDisplayListener) = Unit

    fun setDelay(delayMillis: Long) = Unit

    fun destroy() = Unit

    fun release() = Unit

    companion object {
        fun create(mediationType: MediationType, vararg keyAds: String?): FullAdManager = FullAdManager()
    }
}
