// Stand-in for the A/B-test client: no experiment is fetched, so every session is in the control
// group, never CTR_SPAM.
package abtest

enum class AbGroup { CONTROL, CTR_SPAM }

class AbTestManager private constructor() {
    fun group(): AbGroup = AbGroup.CONTROL

    companion object {
        private val instance = AbTestManager()

        fun get(): AbTestManager = instance
    }
}
