// Stand-in for the billing library's product price.
package iap

class ProductPrice(
    val formattedPrice: String?,
    val priceAmount: Double?,
    val currencyCode: String?,
)
