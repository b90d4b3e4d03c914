/*
 * One of AppUtils.setTouchListener's overloads forwards each release to onClick, along with its
 * event.
 */
package listeners

import android.view.MotionEvent
import android.view.View

/**
 * Receives the taps registered with utils.AppUtils.setTouchListener.
 */
interface ViewClickListener {
    fun onClick(view: View, event: MotionEvent?)
}
