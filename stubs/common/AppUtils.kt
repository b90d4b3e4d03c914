// Stand-in for the ad SDK's default native-ad key (common.AppUtils.getDefaultNativeKey).
package common

object AppUtils {
    fun getDefaultNativeKey(): String = "native_default"
}
