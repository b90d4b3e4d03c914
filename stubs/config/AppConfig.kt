// Stand-in for the remote app config: the same as config.AdConfig (nothing is fetched, so the ad
// mode is always the control, never CTR_SPAM).
package config

typealias AppConfig = AdConfig
