// Stand-in for the analytics wrapper: nothing is uploaded; logged events are kept in memory
// (loggedEvents) so tests can read them. Premium is read from ads.PremiumStatus.
package analytics

import android.content.Context
import android.os.Bundle

class Analytics private constructor() {
    fun logAdEvent(event: AdEvent?, params: Bundle) {
        if (event != null) logEvent(event.name, params)
    }

    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        private val instance = Analytics()

        /** Name and parameters of every logged event, oldest first. */
        val loggedEvents: MutableList<Pair<String, Bundle?>> = java.util.Collections.synchronizedList(mutableListOf())

        fun getInstance(context: Context): Analytics = instance

        fun isPremium(): Boolean = ads.PremiumStatus.isPremium()

        val premiumStatus: ads.PremiumStatus
            get() = ads.PremiumStatus

        fun logWeekly() = instance.logEvent("purchase_weekly", null)

        fun logMonthly() = instance.logEvent("purchase_monthly", null)

        fun logYearly() = instance.logEvent("purchase_yearly", null)
    }
}
