// Stand-in for the ad SDK's app-open ad: no open ad is ever shown, so the settings change nothing
// and the listener is never called.
package bazooka.optimizeEcpm.openad

class OpenAdEcpm private constructor() {
    fun setDisabled(disabled: Boolean) = Unit

    fun setPremium(premium: Boolean) = Unit

    fun setListener(listener: OpenAdListener) = Unit

    fun setAllowShow(allowShow: Boolean) = Unit

    fun setFullAdShowing(showing: Boolean) = Unit

    companion object {
        private val instance = OpenAdEcpm()

        fun getInstance(): OpenAdEcpm = instance
    }
}
