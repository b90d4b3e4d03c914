// Stand-in for the ad SDK's banner and native ad sizes.
package adsize

enum class BannerAdSize { HEIGHT_COLLAPSIBLE_BOTTOM }

enum class BannerSize { HEIGHT_ADAPTIVE_BANNER }

enum class NativeAdSize { HEIGHT_300DP, HEIGHT_100DP }
