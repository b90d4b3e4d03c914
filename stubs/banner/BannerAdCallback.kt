// Stand-in for the ad SDK's banner callback: callers override only the events they need.
package banner

open class BannerAdCallback {
    open fun onAdSkipped() = Unit

    open fun onAdLoaded() = Unit

    open fun onAdFailed() = Unit

    open fun onAdRevenue(totalRevenue: Long, currencyCode: String) = Unit

    open fun onAdShown() = Unit

    open fun onAdClicked() = Unit

    open fun onAdFailedToLoad() = Unit

    open fun onAdClosed() = Unit

    open fun onAdFailedToShow() = Unit

    open fun onPaidEvent(value: Long, currencyCode: String) = Unit

    open fun onAdShowed() = Unit
}
