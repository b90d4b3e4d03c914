// Stand-in for an ad SDK native-ad listener name: a listeners.NativeAdLoadListener that also has
// a loading event (never reported, since no ad is ever requested).
package callbacks

interface NativeAdLoadListener : listeners.NativeAdLoadListener {
    fun onAdLoading() = Unit
}
