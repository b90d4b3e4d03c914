/*
 * Reads display metrics from the system resources, so no Context is needed.
 */
package utils

import android.content.res.Resources
import android.util.DisplayMetrics

object DeviceUtils {
    /**
     * The metrics of the whole screen, so sizes do not depend on any activity or its locale.
     */
    fun getDisplayMetrics(): DisplayMetrics = Resources.getSystem().displayMetrics
}
