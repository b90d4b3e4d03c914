// Stand-in for the ad SDK's native-ad callback: the same listener as listeners.AdsListener.
package ads

typealias NativeAdCallback = listeners.AdsListener
