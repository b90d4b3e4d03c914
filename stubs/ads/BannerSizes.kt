// Stand-in for the ad SDK's banner size names: each is another name for the one collapsible
// banner size, adsize.BannerAdSize.HEIGHT_COLLAPSIBLE_BOTTOM.
package ads

import adsize.BannerAdSize

object AdSize {
    val HEIGHT_COLLAPSIBLE_BOTTOM = BannerAdSize.HEIGHT_COLLAPSIBLE_BOTTOM
}

typealias BannerSize = AdSize

typealias AdPosition = AdSize
