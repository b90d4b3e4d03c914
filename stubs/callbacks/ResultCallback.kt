// Stand-in for an ad SDK full-ad listener name: a listeners.FullAdListener whose result arrives
// as onResult.
package callbacks

import listeners.FullAdListener

interface ResultCallback : FullAdListener {
    fun onResult(success: Boolean)

    override fun onFullAdFinished(isShown: Boolean) = onResult(isShown)
}
