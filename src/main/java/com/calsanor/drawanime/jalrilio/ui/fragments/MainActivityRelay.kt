/*
 * Forwards to MainActivity.openAppSettings. Passing any other FragmentActivity type fails with
 * ClassCastException when invoked.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity

internal class MainActivityRelay(private val activity: FragmentActivity) : Function0<Unit> {

    override fun invoke() {
        (activity as MainActivity).openAppSettings()
    }
}
