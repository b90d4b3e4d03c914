/*
 * AppUtils adapts this interface to its lambda, so onViewClick gets the releasing ACTION_UP event.
 */
package listener

import android.view.MotionEvent
import android.view.View

/**
 * Receives the taps registered with utils.AppUtils.setTouchListener.
 */
interface OnViewClickListener {
    fun onViewClick(view: View, event: MotionEvent?)
}
