package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.showCaptureDialog(captureDialog: LoadingAdDialog) {
    // Swaps dialogs; no loading dialog is shown when loadingDialog is null.
    captureDialog.dismiss()
    loadingDialog?.show()
}
