/*
 * Small shared helpers: one makes a per-install id and keeps it in the preferences, the other
 * hides a view.
 */
package common

import android.view.ViewGroup
import extensions.hide
import utils.PreferenceUtils
import java.util.UUID

object CommonUtils {
    private const val KEY_USER_KEY = "USER_KEY"

    /**
     * A random id made on first use and kept in the preferences, so it stays the same for this
     * install.
     */
    fun getUserKey(): String {
        // An empty saved value means no id was stored yet, so a new one is made.
        val saved = PreferenceUtils.getString(KEY_USER_KEY, "")
        if (saved.isNotEmpty()) return saved
        // A random UUID: 36 characters including the hyphens.
        val key = UUID.randomUUID().toString()
        PreferenceUtils.putString(KEY_USER_KEY, key)
        return key
    }

    /**
     * Hides the loading placeholder once the content it stood for has arrived.
     */
    fun hideLoading(loadingView: ViewGroup) {
        loadingView.hide()
    }
}
