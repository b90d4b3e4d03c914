/*
 * Sets up the origin and camera preview, then closes the setup dialog.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.dismissSetupDialog(setupDialog: LoadingAdDialog) {
    setupOrigin()
    startCameraPreview()
    setupDialog.dismiss()
}
