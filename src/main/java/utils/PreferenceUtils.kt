/*
 * Typed get and put pairs over one private SharedPreferences, fetched from GlobalApp on each
 * access, so GlobalApp.instance must exist before any call.
 */
package utils

import android.content.Context
import android.content.SharedPreferences
import com.calsanor.drawanime.jalrilio.base.GlobalApp

/**
 * The app's one preferences file. Every setting and flag (language, first-use and show-case
 * flags, the draw countdown) is read and written here.
 */
object PreferenceUtils {
    private const val PREFS_NAME = "jalrilio_prefs"

    private val prefs: SharedPreferences
        get() = GlobalApp.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The default also replaces a stored null.
     */
    fun getString(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun putString(key: String, value: String) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // the write already sees the new value.
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        prefs.edit().putLong(key, value).apply()
    }
}
