// Stand-in for an ad SDK native-ad listener name: the same listener as AdsListener.
package listeners

typealias AdsLoadListener = AdsListener
