// Stand-in for the analytics wrapper's premium status: reads the one premium state in
// ads.PremiumStatus.
package app.analytics

object Analytics {
    object PremiumStatus {
        fun isPremium(): Boolean = ads.PremiumStatus.isPremium()
    }
}
