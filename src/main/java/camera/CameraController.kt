/*
 * Drives a CameraX camera for an activity. enableCamera binds a preview and an image capture to
 * the lifecycle owner asynchronously, and keeps the capture in imageCapture for captureImage and
 * toggleFlash to use. toggleCamera flips currentCamera and rebinds. Lens presence is checked
 * through the platform CameraManager, and failures pass through reportError to the log and,
 * optionally, to a toast.
 */
package camera

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import utils.LogUtils
import utils.ToastUtils
import java.io.File

/**
 * The camera of the capture screen, over CameraX: a preview on [previewView] and still capture,
 * bound to [lifecycleOwner] on the lens in [currentCamera] (a `CameraSelector.LENS_FACING_*`).
 * With [manualFlashEnable] the flash starts off and is switched by hand; otherwise it is automatic.
 * With [enableInAppError] a camera that cannot start, or a failed capture, is also shown as a toast.
 */
class CameraController(
    private val activity: Activity,
    private val previewView: PreviewView,
    private val lifecycleOwner: LifecycleOwner,
    var currentCamera: Int,
    private val enableInAppError: Boolean,
    manualFlashEnable: Boolean
) {

    /** Receives the outcome of [captureImage]; realPath is the saved file's absolute path. */
    interface ImageSaveCallback {
        fun onImageSaved(output: ImageCapture.OutputFileResults, realPath: String)
        fun onError(exc: ImageCaptureException)
    }

    /**
     * Used only to list the camera ids and read each one's lens facing.
     */
    private val cameraManager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    /**
     * Holds the flash mode: toggleFlash changes it, and enableCamera builds each new capture with
     * it.
     */
    private var flashMode =
        if (manualFlashEnable) ImageCapture.FLASH_MODE_OFF else ImageCapture.FLASH_MODE_AUTO
    /**
     * Null until the first bind succeeds, and again after a failed bind; while it is null,
     * captureImage reports ERROR_INVALID_CAMERA.
     */
    private var imageCapture: ImageCapture? = null

    fun isBackCameraAvailable(): Boolean = hasLens(CameraSelector.LENS_FACING_BACK)

    fun isFrontCameraAvailable(): Boolean = hasLens(CameraSelector.LENS_FACING_FRONT)

    fun isBackCamera(): Boolean = currentCamera == CameraSelector.LENS_FACING_BACK

    fun isFrontCamera(): Boolean = currentCamera == CameraSelector.LENS_FACING_FRONT

    /** Binds the preview and the still capture to the lifecycle owner, on the current lens. */
    fun enableCamera() {
        val providerFuture = ProcessCameraProvider.getInstance(activity)
        // The provider arrives as a future. This listener runs on the main executor once the
        // future completes, so get() returns without blocking there.
        providerFuture.addListener({
            try {
                val provider = providerFuture.get()
                val preview = Preview.Builder().build()
                preview.surfaceProvider = previewView.surfaceProvider
                val capture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setFlashMode(flashMode)
                    .build()
                val selector = CameraSelector.Builder().requireLensFacing(currentCamera).build()
                // Unbinding first releases the use cases bound earlier, so a second enableCamera,
                // as toggleCamera makes, replaces the old camera instead of adding to it.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, selector, preview, capture)
                // Assigned only after binding succeeds.
                imageCapture = capture
            } catch (e: Exception) {
                // A failed start drops the old capture, so captureImage fails until the camera is
                // started again.
                imageCapture = null
                reportError("enableCamera", e)
            }
        }, ContextCompat.getMainExecutor(activity))
    }

    /** Switches to the other lens, when the device has it, and starts the camera on it. */
    fun toggleCamera() {
        // For example, on the back lens with a front lens present, currentCamera becomes FRONT and
        // the camera is rebound. When the other lens is missing, the method returns and nothing
        // changes.
        if (isBackCamera() && isFrontCameraAvailable()) {
            currentCamera = CameraSelector.LENS_FACING_FRONT
        } else if (isFrontCamera() && isBackCameraAvailable()) {
            currentCamera = CameraSelector.LENS_FACING_BACK
        } else {
            return
        }
        enableCamera()
    }

    /** One of `ImageCapture.FLASH_MODE_AUTO` (0), `FLASH_MODE_ON` (1), `FLASH_MODE_OFF` (2). */
    fun getCurrentFlashMode(): Int = flashMode

    /** Off (or automatic) becomes on, on becomes off; applies to the next capture. */
    fun toggleFlash() {
        // Toggling never returns to AUTO once it has left it.
        flashMode =
            if (flashMode == ImageCapture.FLASH_MODE_ON) ImageCapture.FLASH_MODE_OFF else ImageCapture.FLASH_MODE_ON
        // Applied to a live capture at once; with no capture, the new mode takes effect at the
        // next enableCamera.
        imageCapture?.flashMode = flashMode
    }

    /** Takes a photo and writes it as a JPEG to dir/name. */
    fun captureImage(dir: String, name: String, callback: ImageSaveCallback) {
        val capture = imageCapture
        if (capture == null) {
            // Without a started camera, the callback gets an error at once and nothing is written.
            callback.onError(ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "The camera is not started", null))
            return
        }
        // A repeated name targets the same path in dir.
        val file = File(dir, name)
        val options = ImageCapture.OutputFileOptions.Builder(file).build()
        // Both outcomes are delivered on the main thread through the main executor.
        capture.takePicture(options, ContextCompat.getMainExecutor(activity), object : ImageCapture.OnImageSavedCallback {
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // The path comes from the File built here, while the output results are passed on
                // unchanged.
                callback.onImageSaved(outputFileResults, file.absolutePath)
            }

            override fun onError(exception: ImageCaptureException) {
                // The error is logged, and shown as a toast when enabled, before the caller hears
                // of it.
                reportError("captureImage", exception)
                callback.onError(exception)
            }
        })
    }

    /**
     * True when any camera id reports this lens facing. The id list is read afresh on every call,
     * so toggleCamera queries the device each time.
     */
    private fun hasLens(facing: Int): Boolean = cameraManager.cameraIdList.any { id ->
        cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING) == facing
    }

    private fun reportError(step: String, e: Exception) {
        LogUtils.e("CameraController", "$step: ${e.message}")
        // A null message falls back to the exception's toString for the toast.
        if (enableInAppError) ToastUtils.show(e.message ?: e.toString())
    }
}
