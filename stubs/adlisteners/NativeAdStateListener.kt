// Stand-in for an ad SDK native-ad listener name: a listeners.NativeAdLoadListener whose loaded
// event arrives as onAdShown; its loading event is never reported.
package adlisteners

import listeners.NativeAdLoadListener

interface NativeAdStateListener : NativeAdLoadListener {
    fun onAdShown()

    fun onAdLoading() = Unit

    override fun onAdLoaded() = onAdShown()
}
