// Stand-in for the ad SDK's native-ad template views: each template is an empty NativeAdView
// (a plain FrameLayout), since no native ad is ever filled.
package ads

import android.app.Activity
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdViews {
    fun createTall(activity: Activity) = NativeAdView(activity)

    fun createMedium(activity: Activity) = NativeAdView(activity)

    fun createLarge(activity: Activity) = NativeAdView(activity)

    fun createWide(activity: Activity) = NativeAdView(activity)

    fun createFeature(activity: Activity) = NativeAdView(activity)

    fun createCompact(activity: Activity) = NativeAdView(activity)
}
