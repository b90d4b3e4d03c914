package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.showCaptureDialog(captureDialog: LoadingAdDialog) {
    // Swaps dialogs; no out-of-memory dialog is shown when outOfMemoryDialog is null.
    captureDialog.dismiss()
    outOfMemoryDialog?.show()
}
