// Stand-in for an ad SDK native-ad listener name: the same listener as listeners.AdsListener.
package callbacks

typealias NativeAdLoadListener = listeners.AdsListener
