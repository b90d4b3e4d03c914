// Stand-in for the billing premium manager: the same reader of the one premium state as
// ads.PremiumManager.
package billing

typealias PremiumManager = ads.PremiumManager
