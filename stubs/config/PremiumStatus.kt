// Stand-in for the premium status: reads the one premium state in ads.PremiumStatus.
package config

object PremiumStatus {
    val isPremium: Boolean
        get() = ads.PremiumStatus.isPremium()
}
