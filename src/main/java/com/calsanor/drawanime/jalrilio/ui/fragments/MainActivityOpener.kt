/*
 * Opens app settings through MainActivity. Any other FragmentActivity makes the cast throw
 * ClassCastException on invocation.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity

internal class MainActivityOpener(private val activity: FragmentActivity) : Function0<Unit> {
    override fun invoke() {
        (activity as MainActivity).openAppSettings()
    }
}
