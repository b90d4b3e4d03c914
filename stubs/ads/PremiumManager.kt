// Stand-in for the ad SDK's premium manager: reads the one premium state in ads.PremiumStatus.
package ads

object PremiumManager {
    fun isPremium(): Boolean = PremiumStatus.isPremium()
}
