/*
 * Forwards to Log at debug, info and error levels, under the caller's tag when one is given.
 */
package utils

import android.util.Log

/**
 * Thin wrappers over android.util.Log. A null tag is logged under the app tag.
 */
object LogUtils {
    private const val DEFAULT_TAG = "jalrilio"

    fun debug(tag: String?, message: String) {
        Log.d(tag ?: DEFAULT_TAG, message)
    }

    fun info(tag: String?, message: String) {
        Log.i(tag ?: DEFAULT_TAG, message)
    }

    fun e(tag: String?, message: String) {
        Log.e(tag ?: DEFAULT_TAG, message)
    }
}
