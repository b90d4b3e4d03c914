// Stand-in for the experiment client: no experiment is fetched, so the variant is always the
// control, never CTR_SPAM.
package experiment

enum class ExperimentVariant { CONTROL, CTR_SPAM }

class ExperimentManager private constructor() {
    fun getVariant(): ExperimentVariant = ExperimentVariant.CONTROL

    companion object {
        private val instance = ExperimentManager()

        fun get(): ExperimentManager = instance
    }
}
