// Stand-in for the ad SDK's open-ad toggle listener (ads.FullAd.setOpenAdToggleListener).
package listener

interface OpenAdToggleListener {
    fun onToggle(isEnable: Boolean)
}
