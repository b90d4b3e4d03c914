// Stand-in for the billing library's purchase record.
package iap

class PurchaseInfo(
    val productId: String,
    val orderId: String?,
)
