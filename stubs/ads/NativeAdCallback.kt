// Stand-in for the ad SDK's native-ad callback: a listeners.NativeAdLoadListener that also has a
// loading event (never reported, since no ad is ever requested).
package ads

import listeners.NativeAdLoadListener

interface NativeAdCallback : NativeAdLoadListener {
    fun onAdLoading() = Unit
}
