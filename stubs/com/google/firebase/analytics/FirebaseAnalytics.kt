// Stand-in for Firebase Analytics: nothing is uploaded; logged events are kept in memory
// (loggedEvents) so tests can read them.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import java.util.Collections

class FirebaseAnalytics private constructor() {
    /** Name and parameters of every logged event, oldest first. */
    val loggedEvents: MutableList<Pair<String, Bundle?>> = Collections.synchronizedList(mutableListOf())

    /**
     * Only records the event in memory; Firebase Analytics queues it for upload.
     */
    fun logEvent(name: String, params: Bundle?) {
        loggedEvents.add(name to params)
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
