// Stand-in for the ad SDK's premium (ads-removed) status: the one premium state every premium
// check reads. Nothing in the app writes it; it is false unless a test sets it.
package ads

object PremiumStatus {
    @Volatile
    private var premium = false

    fun isPremium(): Boolean = premium

    /** Test-only entry; no app code calls it. */
    fun setPremiumForTest(isPremium: Boolean) {
        premium = isPremium
    }
}
