/*
 * Lets a guide step be written as one onClick; the dismissed view, which may be null, is passed on
 * unchanged.
 */
package showcase

import android.view.View
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * A show-case step listener: dismissing the guide reports the view it pointed at to onClick.
 */
interface OnClickListener : GuideListener {
    fun onClick(v: View?)

    override fun onDismiss(view: View?) {
        onClick(view)
    }
}
