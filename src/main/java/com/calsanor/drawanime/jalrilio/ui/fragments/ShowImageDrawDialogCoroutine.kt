package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.showImageDrawDialog(sketchDrawDialog: LoadingAdDialog) {
    // Dismisses first, then shows the out-of-memory dialog when one exists.
    sketchDrawDialog.dismiss()
    outOfMemoryDialog?.show()
}
