// Stand-in for the billing premium manager: reads the one premium state in ads.PremiumStatus.
package billing

object PremiumManager {
    fun isPremium(): Boolean = ads.PremiumStatus.isPremium()
}
