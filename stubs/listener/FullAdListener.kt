// Stand-in for the ad SDK's full-ad listener used by BaseActivity (ads.FullAd.show).
package listener

interface FullAdListener {
    fun onAdFinished(isShown: Boolean)
}
