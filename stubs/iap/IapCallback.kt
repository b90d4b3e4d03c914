// Stand-in for the billing library's purchase callback.
package iap

interface IapCallback {
    fun onPricesLoaded(iapKeyPrices: Map<String?, ProductPrice?>)

    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)

    fun onPurchaseCompleted(purchaseInfo: PurchaseInfo)
}
