// Stand-in for the ad SDK's reward ad (behind base.BaseDialog's reward-ad members): no ad is ever
// filled, so show reports at once (on the main thread) that the ad failed to show.
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper

class RewardAd private constructor() {
    fun show(activity: Activity, callback: AdCallback) {
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToShow() }
    }

    fun reload() = Unit

    companion object {
        fun create(keyAds: Array<String>): RewardAd = RewardAd()
    }
}
