/*
 * Calls openAppSettings on the given MainActivity when invoked and returns nothing.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity

internal class MainActivityAction(private val activity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        activity.openAppSettings()
    }
}
