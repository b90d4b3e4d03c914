/*
 * Calls openAppSettings on the activity. The activity must be a MainActivity, or the cast throws
 * ClassCastException.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity

internal class MainActivityNavigator(private val activity: FragmentActivity) : Function0<Unit> {

    override fun invoke() {
        (activity as MainActivity).openAppSettings()
    }
}
