// Stand-in for the ad SDK's native-ad listener taken by BaseFragment.loadNativeAd*. The other
// native-ad listener names extend this interface.
package listeners

interface NativeAdLoadListener {
    fun onAdFailed()

    fun onAdLoaded()

    fun onAdClicked() = Unit
}
