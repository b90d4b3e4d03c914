// Stand-in for the billing library's connection listener.
package iap

interface IapConnectionListener {
    fun onSetupFinished(responseCode: Boolean, billingResponseCode: Int)
}
