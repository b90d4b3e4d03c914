/*
 * setTouchListener's matching overload calls onViewTouched once per release, passing the view and
 * the event.
 */
package touch

import android.view.MotionEvent
import android.view.View

/**
 * Receives the taps registered with utils.AppUtils.setTouchListener.
 */
interface ViewTouchListener {
    fun onViewTouched(view: View?, event: MotionEvent?)
}
