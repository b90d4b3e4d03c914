// Stand-in for the ad SDK's full-ad listener taken by BaseFragment.showFullAd. The SDK reports
// onFinished(isShown); screens implement onFullAdFinished (or a lambda), and the other full-ad
// listener names extend this interface and map their own method onto it.
package listeners

fun interface FullAdListener {
    fun onFullAdFinished(isShown: Boolean)

    fun onFinished(isShown: Boolean) = onFullAdFinished(isShown)
}
