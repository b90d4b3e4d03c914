/*
 * Builds and starts intents from an Activity. One shares plain text through the chooser. The other
 * searches the store and, when no app handles the store scheme, opens the web address instead.
 */
package common

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens the system share sheet for [text], titled [title] (also sent as the subject).
 */
fun shareText(activity: Activity, title: String, text: String) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, title)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    // createChooser shows the app list every time instead of using a default app.
    activity.startActivity(Intent.createChooser(intent, title))
}

/**
 * Opens the store's list of apps by [developerName], in the store app or else in the browser.
 */
fun openDeveloperStore(activity: Activity, developerName: String) {
    // Encoded so that spaces and symbols keep the URI valid: A B becomes A%20B.
    val name = Uri.encode(developerName)
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:$name")))
    } catch (e: ActivityNotFoundException) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=$name"))
        )
    }
}
