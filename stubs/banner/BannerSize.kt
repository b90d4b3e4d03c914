// Stand-in for the ad SDK's banner size name: another name for the one collapsible banner size,
// adsize.BannerAdSize.HEIGHT_COLLAPSIBLE_BOTTOM.
package banner

import adsize.BannerAdSize

object BannerSize {
    val HEIGHT_COLLAPSIBLE_BOTTOM = BannerAdSize.HEIGHT_COLLAPSIBLE_BOTTOM
}
