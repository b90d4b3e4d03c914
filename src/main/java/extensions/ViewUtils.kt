/*
 * Function-style wrappers for the visibility extensions, plus a height scaler.
 */
package extensions

import android.view.View
import utils.DeviceUtils

object ViewUtils {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    /**
     * Scales only the height, given for a 1080 px wide screen (like app.media.AppUtils.setViewSize);
     * the width keeps its layout value.
     */
    fun setViewSizeByHeight(view: View, heightSize: Int) {
        val params = view.layoutParams
        // Multiplying before dividing keeps precision: on a 720 px wide screen, 64 gives 46080 /
        // 1080 = 42 px.
        params.height = DeviceUtils.getDisplayMetrics().widthPixels * heightSize / 1080
        view.layoutParams = params
    }
}
