// Stand-in for the ad SDK's full-ad dismiss callback: a listeners.FullAdListener whose result
// arrives as onAdDismissed.
package ads

import listeners.FullAdListener

interface AdDismissCallback : FullAdListener {
    fun onAdDismissed(success: Boolean)

    override fun onFullAdFinished(isShown: Boolean) = onAdDismissed(isShown)
}
