// Stand-in for the ad SDK's full-ad display listener (ads.FullAdManager.setOnDisplayListener).
package listeners

interface AdDisplayListener {
    fun onDisplayChanged(displaying: Boolean)
}
