// Stand-in for the consent (UMP) wrapper: ads may never be requested and consent is never asked,
// so requestConsent answers IGNORE (on the main thread).
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

object UMPAds {
    enum class ConsentResult { DO_NOT_CONSENT, CONSENT, LOAD_ERROR, IGNORE }

    fun canRequestAds(): Boolean = false

    fun requestConsent(activity: Activity, showConsentForm: Boolean, onResult: (ConsentResult) -> Unit) {
        Handler(Looper.getMainLooper()).post { onResult(ConsentResult.IGNORE) }
    }
}
