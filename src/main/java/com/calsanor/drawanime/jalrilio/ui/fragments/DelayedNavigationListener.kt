/*
 * Releases the fragment's ad manager on success, then navigates back on the main thread.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.os.Handler
import android.os.Looper
import callbacks.ResultCallback
import com.calsanor.drawanime.jalrilio.R

class DelayedNavigationListener internal constructor(private val fragment: SketchFragment) : ResultCallback {

    override fun onResult(success: Boolean) {
        // On failure the ad manager is left as it is, but navigation still happens.
        if (success) {
            fragment.releaseAdManager()
        }
        val delayNavigationHandler = Handler(Looper.getMainLooper())
        // Navigates 100 ms later on the main thread; fromCamera is read then, not now.
        delayNavigationHandler.postDelayed({
            // The camera flow returns to chooseObjectFragment; otherwise onBackFragment gets no
            // destination.
            if (fragment.fromCamera) {
                fragment.onBackFragment(R.id.chooseObjectFragment)
            } else {
                fragment.onBackFragment()
            }
        }, 100)
    }
}
