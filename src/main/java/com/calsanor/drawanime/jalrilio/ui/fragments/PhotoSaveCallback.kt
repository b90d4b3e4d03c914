/*
 * Handles the result of a CameraX photo save: a saved image appears in a preview dialog, and a
 * failure shows an error toast.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.fragment.app.FragmentActivity
import com.calsanor.drawanime.jalrilio.R
import dialogs.PreviewMediaDialog
import utils.ToastUtils

class PhotoSaveCallback internal constructor(private val activity: FragmentActivity) : ImageCapture.OnImageSavedCallback {

    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
        val uri = outputFileResults.savedUri
        // When there is no saved Uri, no preview dialog appears.
        if (uri != null) {
            PreviewMediaDialog(activity, false, uri).show()
        }
    }

    override fun onError(exception: ImageCaptureException) {
        ToastUtils.show(R.string.error_capture_photo)
        // The user only sees the toast; the stack trace goes to the error output.
        exception.printStackTrace()
    }
}
