package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.fragment.app.FragmentActivity
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity

/**
 * Callback for the permission settings dialog.
 */
class MainActivityRefresher(private val activity: FragmentActivity) : () -> Unit {

    /**
     * The settings dialog calls this when the user chooses to open the app settings.
     */
    override fun invoke() {
        openAppSettings()
    }

    /**
     * Asks the main activity to open the app settings.
     */
    private fun openAppSettings() {
        (activity as MainActivity).openAppSettings()
    }
}
