// Stand-in for the premium manager: reads the one premium state in ads.PremiumStatus.
package config

object PremiumManager {
    fun isPremium(): Boolean = ads.PremiumStatus.isPremium()
}
