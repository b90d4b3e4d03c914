// Stand-in for an ad SDK full-ad listener name: a listeners.FullAdListener whose result arrives
// as onResult.
package callbacks

import listeners.FullAdListener

interface AdCloseListener : FullAdListener {
    fun onResult(isShown: Boolean)

    override fun onFullAdFinished(isShown: Boolean) = onResult(isShown)
}
