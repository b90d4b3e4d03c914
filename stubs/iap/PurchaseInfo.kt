// Stand-in for the billing library's purchase record.
package iap

data class PurchaseInfo(
    val productId: String,
    val orderId: String?,
)
