package utils

import android.util.Log

object DebugLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
