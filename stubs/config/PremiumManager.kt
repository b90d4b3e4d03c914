// Stand-in for the premium manager: the same reader of the one premium state as
// ads.PremiumManager.
package config

typealias PremiumManager = ads.PremiumManager
