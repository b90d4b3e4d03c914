/*
 * A full-screen camera screen that previews, captures a photo into an app folder and then
 * navigates to an image screen with the saved path. initViews builds a CameraController on the
 * view finder, picks the back lens or falls back to the front one, and closes the activity when
 * neither exists. initData wires the buttons. A capture disables the shutter until
 * ImageSaveCallbackImpl either navigates on success or re-enables it on error.
 * resolveOutputDirectory is shared by the capture path and the success callback, so both see the
 * same folder.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.args.CameraFragmentArgs
import camera.CameraController
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import app.databinding.AbstractCameraCaptureBinding
import java.io.File
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.AppUtils
import utils.ToastUtils

class CameraFragment : BaseFragment<AbstractCameraCaptureBinding>() {

    /**
     * Stays null when the fragment has no activity at initViews time, and every later use goes
     * through a safe call.
     */
    private var cameraController: CameraController? = null
    private val args: CameraFragmentArgs by navArgs()

    /**
     * Holds Sketch until initViews copies the navigation argument, and is then passed on with the
     * saved image path.
     */
    private var typeDraw = TypeDraw.Sketch

    override fun getLayoutId(): Int = R.layout.fragment_camera
    override fun onViewBound(view: View) {}
    override fun bindEvents() {}
    override fun initViews() {
        binding.captureButton.isEnabled = true
        var currentCamera = CameraSelector.LENS_FACING_BACK
        activity?.let { fragmentActivity ->
            typeDraw = args.typeDraw
            resolveOutputDirectory(fragmentActivity)
            // The controller starts with the back lens; the block below may switch it before the
            // camera is enabled.
            cameraController = CameraController(
                activity = fragmentActivity,
                previewView = binding.viewFinder,
                lifecycleOwner = viewLifecycleOwner,
                currentCamera = currentCamera,
                enableInAppError = true,
                manualFlashEnable = true
            )
        }
        cameraController?.apply {
            // Fall back to the front camera; give up when neither camera exists
            if (!isBackCameraAvailable()) {
                if (!isFrontCameraAvailable()) {
                    ToastUtils.show(getString(R.string.back_and_front_unavailable))
                    this@CameraFragment.activity?.finish()
                    return
                }
                currentCamera = CameraSelector.LENS_FACING_FRONT
            }
            // The chosen lens must be set before enableCamera, and updateFlashVisibility reads the
            // lens afterwards.
            this.currentCamera = currentCamera
            enableCamera()
            updateFlashVisibility()
        }
    }

    override fun initData() {
        // The flash layout switches cameras and the camera layout changes flash.
        binding.flashLayout.setOnClickListener {
            onSwitchCameraClick(it)
        }
        binding.closeImage.setOnClickListener {
            onBackClick(it)
        }
        // The word beside the small close icon closes too.
        binding.closeLayout.setOnClickListener {
            onBackClick(it)
        }
        binding.cameraLayout.setOnClickListener {
            onFlashClick(it)
        }
        binding.captureButton.setOnClickListener {
            onCaptureClick(it)
        }
    }

    override fun initObservers() {
        // resizeView is called on each icon with 64 for both arguments.
        binding.closeImage.resizeView(64, 64)
        binding.flashImage.resizeView(64, 64)
        binding.switchCameraButton.resizeView(64, 64)
    }

    private fun onSwitchCameraClick(view: View) {
        cameraController?.let { cameraController ->
            cameraController.toggleCamera()
            // The flash icon follows the new lens: a front camera shows ic_flash_on and a back
            // camera ic_flash_off.
            updateFlashIcon(cameraController.isBackCamera())
        }
    }

    private fun onBackClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onFlashClick(view: View) {
        cameraController?.let { cameraController ->
            val currentMode = cameraController.getCurrentFlashMode()
            if (currentMode == ImageCapture.FLASH_MODE_AUTO) {
                updateSwitchCameraIcon(false)
            } else {
                updateSwitchCameraIcon(true)
            }
            activity?.let {
                binding.flashImage.setImageDrawable(AppUtils.getDrawable(it, R.drawable.ic_flash_off))
            }
            updateFlashVisibility()
            cameraController.toggleFlash()
        }
    }

    private fun onCaptureClick(view: View) {
        // This blocks repeated captures. Only onError turns the button back on.
        view.isEnabled = false
        val filePath = context?.let { context ->
            resolveOutputDirectory(context).path
        } ?: ""
        // The timestamp pattern goes down to milliseconds, with a US locale for the digits, so
        // captures taken within the same second still get different names.
        val name = "Draw Sketch" + DateFormat.format(
            "yyyy-MM-dd-HH-mm-ss-SSS",
            Calendar.getInstance(Locale.US).apply {
                timeInMillis = System.currentTimeMillis()
            }).toString()
        cameraController?.captureImage(filePath, name, ImageSaveCallbackImpl(this, view))
    }

    /**
     * A nested class rather than an inner one, so it gets the fragment and the shutter view
     * through its constructor.
     */
    private class ImageSaveCallbackImpl(
        private val fragment: CameraFragment,
        private val view: View
    ) : CameraController.ImageSaveCallback {
        override fun onImageSaved(output: ImageCapture.OutputFileResults, realPath: String) {
            val activity = fragment.activity
            if (activity != null) {
                if (activity is MainActivity) {
                    // The launch runs on the fragment's lifecycleScope with the Main dispatcher,
                    // where the navigation call happens.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        val mediaDir = fragment.resolveOutputDirectory(activity)
                        val files = mediaDir.listFiles()
                        // Navigation happens only if the output folder lists at least one file and
                        // the fragment still has a view. Otherwise nothing runs and the shutter
                        // stays disabled.
                        if (!files.isNullOrEmpty() && fragment.view != null) {
                            activity.apply {
                                val directions = CameraFragmentDirections.toImageCameraFragment(
                                    path = realPath, typeDraw = fragment.typeDraw
                                )
                                fragment.navigateWithDirectionsIfOnDestination(
                                    R.id.cameraFragment,
                                    directions
                                )
                            }
                        }
                    }
                }
            }
        }

        override fun onError(exc: ImageCaptureException) {
            // Turns the shutter back on so the user can retry after a failed capture.
            view.isEnabled = true
        }
    }

    private fun updateSwitchCameraIcon(isBack: Boolean) {
        activity?.let {
            binding.switchCameraButton.setImageDrawable(
                if (!isBack) AppUtils.getDrawable(it, R.drawable.ic_switch_cam_off) else AppUtils.getDrawable(
                    it,
                    R.drawable.ic_switch_cam_on
                )
            )
        }
    }

    private fun updateFlashIcon(isBack: Boolean) {
        activity?.let {
            binding.flashImage.setImageDrawable(
                if (!isBack) AppUtils.getDrawable(it, R.drawable.ic_flash_on) else AppUtils.getDrawable(
                    it,
                    R.drawable.ic_flash_off
                )
            )
        }
    }

    private fun updateFlashVisibility() {
        // The flash icon is hidden whenever the front lens is active and shown otherwise.
        binding.flashImage.visibility = if (!cameraController?.isFrontCamera()!!) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun resolveOutputDirectory(context: Context): File {
        // Uses a folder named after the app in the first external media directory, creating it
        // when missing.
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, context.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        // Falls back to internal files storage when no external media directory exists or the
        // folder could not be created.
        return if (mediaDir != null && mediaDir.exists()) mediaDir else requireContext().filesDir
    }
}
