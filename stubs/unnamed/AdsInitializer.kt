// Stand-in for the ad SDK's initializer with its consent step: the SDK is never initialized and
// consent is never asked, so initialize answers IGNORE (on the main thread).
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper

object AdsInitializer {
    enum class InitializeMobileAdsResult { CONSENT, DO_NOT_CONSENT, IGNORE, LOAD_ERROR }

    fun isInitialized(): Boolean = false

    fun initialize(activity: Activity, showConsentForm: Boolean, onResult: (InitializeMobileAdsResult) -> Unit) {
        Handler(Looper.getMainLooper()).post { onResult(InitializeMobileAdsResult.IGNORE) }
    }
}
