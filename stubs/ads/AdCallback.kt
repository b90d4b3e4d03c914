// Stand-in for the ad SDK's reward-ad callback: callers override only the events they need.
package ads

abstract class AdCallback {
    open fun onAdFailedToShow() = Unit

    open fun onAdClosed() = Unit

    open fun onAdDismissed() = Unit

    open fun onFailedToLoad() = Unit

    open fun onRevenuePaid(valueMicros: Long, currencyCode: String) = Unit
}
