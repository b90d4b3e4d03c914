// Stand-in for the remote-config helper: nothing is fetched, so every value is the caller's
// default.
package utils

object RemoteConfigUtils {
    fun getString(key: String, defaultValue: String): String = defaultValue
}
