// Stand-in for the ad SDK's ads-removed check: ads are removed only for premium users
// (ads.PremiumStatus).
package ads

object Analytics {
    fun isAdsRemoved(): Boolean = PremiumStatus.isPremium()
}
