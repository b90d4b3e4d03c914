// Stand-in for an ad SDK full-ad listener name: a listeners.FullAdListener whose result arrives
// as onAdClosed.
package adlisteners

interface FullAdListener : listeners.FullAdListener {
    fun onAdClosed(isShown: Boolean)

    override fun onFullAdFinished(isShown: Boolean) = onAdClosed(isShown)
}
