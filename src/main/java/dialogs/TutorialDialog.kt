/*
 * Reuses all of UseTraceDialog's behaviour and swaps only the inflated layout, so that layout's
 * view ids must match the trace layout's.
 */
package dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import ui.dialogs.UseTraceDialog

/**
 * How to sketch: UseTraceDialog with the sketch pictures (layout_use_sketch has the same views).
 */
class TutorialDialog(activity: Activity) : UseTraceDialog(activity) {
    override fun getLayoutId(): Int = R.layout.layout_use_sketch
}
