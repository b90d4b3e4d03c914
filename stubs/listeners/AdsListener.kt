// Stand-in for an ad SDK native-ad listener name: a NativeAdLoadListener that also has a loading
// event (never reported, since no ad is ever requested).
package listeners

interface AdsListener : NativeAdLoadListener {
    fun onAdLoading() = Unit
}
