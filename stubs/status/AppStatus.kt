// Stand-in for the remote app-status client: nothing is fetched, so the ad mode is always the
// control, never CTR_SPAM.
package status

enum class PremiumStatus { CONTROL, CTR_SPAM }

object AppStatus {
    class Status(private val value: PremiumStatus) {
        fun value(): PremiumStatus = value
    }

    fun premiumStatus(): Status = Status(PremiumStatus.CONTROL)
}
