/*
 * Closes the given loading dialog; the fragment itself is left unchanged.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ui.dialogs.LoadingAdDialog

internal fun SketchFragment.dismissImageDrawDialog(sketchDrawDialog: LoadingAdDialog) {
    sketchDrawDialog.dismiss()
}
