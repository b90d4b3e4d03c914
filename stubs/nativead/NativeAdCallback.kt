// Stand-in for the ad SDK's native-ad callback: callers override only the events they need.
package nativead

open class NativeAdCallback {
    open fun onAdFailed() = Unit

    open fun onAdLoaded() = Unit

    open fun onAdClicked() = Unit

    open fun onPaidEvent(value: Long, currencyCode: String) = Unit
}
