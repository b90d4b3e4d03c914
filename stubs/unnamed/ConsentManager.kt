// Stand-in for the consent-form manager: no consent information is ever loaded, so the form
// cannot be shown and showConsentForm answers LOAD_ERROR (on the main thread).
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

object ConsentManager {
    enum class ConsentFormStatus { CONSENT, DO_NOT_CONSENT, LOAD_ERROR }

    fun isConsentReady(): Boolean = false

    fun requestConsentInfo() = Unit

    fun showConsentForm(activity: Activity, showIfRequired: Boolean, onResult: (ConsentFormStatus) -> Unit) {
        Handler(Looper.getMainLooper()).post { onResult(ConsentFormStatus.LOAD_ERROR) }
    }
}
