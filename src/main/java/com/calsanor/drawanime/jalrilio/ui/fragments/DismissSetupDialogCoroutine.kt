package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.dismissSetupDialog(setupDialog: LoadingAdDialog) {
    // Order: setup loads the image, then preview starts, then the dialog closes.
    prepareSetup(isLoadImage = true)
    startCameraPreview()
    setupDialog.dismiss()
}
