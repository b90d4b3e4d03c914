/*
 * Calls arrive through setTouchListener's lambda, so onTouch receives a non-null view and the
 * ACTION_UP event.
 */
package listeners

import android.view.MotionEvent
import android.view.View

/**
 * Receives the taps registered with utils.AppUtils.setTouchListener.
 */
interface ViewTouchListener {
    fun onTouch(view: View?, event: MotionEvent?)
}
