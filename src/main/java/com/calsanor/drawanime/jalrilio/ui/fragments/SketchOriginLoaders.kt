package com.calsanor.drawanime.jalrilio.ui.fragments

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.fragment.app.FragmentActivity
import ui.dialogs.LoadingAdDialog
import layers.BitmapLayer

// Shows the loaded origin bitmap as a sticker, then closes the loading dialog.
internal fun SketchFragment.showOriginBitmap(context: FragmentActivity, bmp: Bitmap, loadingDialog: LoadingAdDialog) {
    // The Original style and the opacity value are set before the sticker is added and the
    // camera preview starts.
    updateStyleButtons(isOriginal = true)
    binding.layoutBottomSheet.sbOpacity.progress = 5
    selectedSticker = BitmapLayer(BitmapDrawable(context.resources, bmp))
    selectedSticker?.let { binding.stickerView.addSticker(it) }
    startCameraPreview()
    // Dismissed last, so the loading dialog stays up until the sticker and preview are in place.
    loadingDialog.dismiss()
}

/**
 * Replaces the given dialog with the fragment's own outOfMemoryDialog. If that is null, no dialog
 * is shown afterwards.
 */
internal fun SketchFragment.dismissOriginDialog(loadingDialog: LoadingAdDialog) {
    loadingDialog.dismiss()
    outOfMemoryDialog?.show()
}
