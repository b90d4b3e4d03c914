// Stand-in for the billing library's connector: there is no store. Setup always finishes, prices
// come from the local catalogue /iap/catalogue.properties, no subscription is ever restored and a
// purchase never completes by itself (the user stays unpaid). Only a test's own call to
// completePurchaseForTest delivers a purchase. Callbacks run on the main thread.
package iap

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.Properties

class IapConnector(
    activity: Activity,
    private val productIdList: List<String>,
    private val subscriptionIdList: List<String>,
    enableLogging: Boolean,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: IapCallback? = null

    fun setConnectionListener(listener: IapConnectionListener) {
        mainHandler.post { listener.onSetupFinished(true, BILLING_RESPONSE_OK) }
    }

    fun setCallback(callback: IapCallback) {
        this.callback = callback
        val prices = loadPrices()
        mainHandler.post { callback.onPricesLoaded(prices) }
    }

    /** Product ids asked for through [purchase], oldest first (none is bought); read by tests. */
    val purchaseRequests: MutableList<String> = mutableListOf()

    fun purchase(activity: Activity, productId: String) {
        purchaseRequests.add(productId)
    }

    fun unsubscribe(activity: Activity, productId: String) = Unit

    fun release() {
        callback = null
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Test-only entry (nothing in the app calls it): delivers onPurchaseCompleted for [productId]
     * to the registered callback and marks the user premium in ads.PremiumStatus.
     */
    fun completePurchaseForTest(productId: String, orderId: String? = "TEST-ORDER-$productId") {
        val callback = callback ?: return
        ads.PremiumStatus.setPremiumForTest(true)
        mainHandler.post { callback.onPurchaseCompleted(PurchaseInfo(productId, orderId)) }
    }

    /** Catalogue line: `<product id>=<formatted price>|<amount>|<currency code>`. */
    private fun loadPrices(): Map<String?, ProductPrice?> {
        val catalogue = Properties()
        IapConnector::class.java.getResourceAsStream(CATALOGUE)?.use { catalogue.load(it) }
        return (productIdList + subscriptionIdList)
            .mapNotNull { id -> catalogue.getProperty(id)?.let { id to parsePrice(it) } }
            .toMap()
    }

    private fun parsePrice(line: String): ProductPrice {
        val parts = line.split('|').map { it.trim() }
        return ProductPrice(parts.getOrNull(0), parts.getOrNull(1)?.toDoubleOrNull(), parts.getOrNull(2))
    }

    private companion object {
        const val CATALOGUE = "/iap/catalogue.properties"
        const val BILLING_RESPONSE_OK = 0
    }
}
