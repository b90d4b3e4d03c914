// Stand-in for the ad SDK's banner size name: another name for ads.AdSize, the one collapsible
// banner size.
package banner

typealias BannerSize = ads.AdSize
