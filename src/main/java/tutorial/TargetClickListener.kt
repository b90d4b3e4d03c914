/*
 * Does the same forwarding as a one-method guide listener, but the view is typed non-null
 * throughout.
 */
package tutorial

import android.view.View
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * A show-case step listener: dismissing the guide reports the view it pointed at to onClick.
 */
interface TargetClickListener : GuideListener {
    fun onClick(view: View)

    override fun onDismiss(view: View) {
        onClick(view)
    }
}
