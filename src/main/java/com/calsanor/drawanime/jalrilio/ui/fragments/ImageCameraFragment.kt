/*
 * Shows a photo whose path arrives through navigation arguments and lets the user either discard
 * it or continue into a drawing editor. Touches on the two buttons go through onViewTouched.
 * Cancel deletes the image file and returns to the camera destination. OK may show a full-screen
 * ad, then opens the sketch or trace editor chosen by the draw type argument. imagePath and
 * drawType are filled in initViews and read later by both actions, so they keep their defaults if
 * that step does not copy the arguments.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.media.MediaScannerConnection
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.navArgs
import app.args.ImageCameraFragmentArgs
import app.databinding.ImagePickerBinding
import adlisteners.FullAdListener
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import config.AdMode
import config.RemoteConfig
import touch.ViewTouchListener
import utils.AppUtils
import utils.PreferenceUtils
import utils.ToastUtils
import java.io.File

class ImageCameraFragment : BaseFragment<ImagePickerBinding>(), ViewTouchListener {
    private var imagePath: String? = null
    private val navArgs: ImageCameraFragmentArgs by navArgs()
    private var drawType: TypeDraw = TypeDraw.Sketch
    /**
     * Read once when the fragment instance is created, so a later change in the remote mode does
     * not affect this instance.
     */
    private val isCtrSpam = RemoteConfig.get().mode == AdMode.CTR_SPAM
    override fun getLayoutId(): Int = R.layout.fragment_image_camera

    override fun bindEvents() {
        // unimplemented
    }

    override fun initData() {
        AppUtils.setTouchListener(binding.btnCancel, this)
        AppUtils.setTouchListener(binding.btnOk, this)
    }

    override fun initObservers() {
        binding.btnCancel.resizeView(128)
        binding.btnOk.resizeView(128)
    }

    override fun initViews() {
        // The arguments are copied only when the host is a MainActivity that is not finishing.
        // Otherwise imagePath stays null, so cancel skips the file deletion and the editor
        // callback returns without navigating. The full ad starts loading in every case.
        val context = activity ?: return
        if (!context.isFinishing && context is MainActivity) {
            imagePath = navArgs.path
            drawType = navArgs.typeDraw
            AppUtils.loadImageFile(context, binding.imgFromCamera, imagePath)
        }
        startLoadFullAd()
    }

    override fun onViewBound(view: View) {
        // unimplemented
    }

    override fun onFragmentReady() {
        initFullAd(*arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000001"))
    }

    override fun onViewTouched(view: View?, event: MotionEvent?) {
        when (view?.id) {
            R.id.btnCancel -> closeCamera()
            R.id.btnOk -> openEditor()
        }
    }

    private fun closeCamera() {
        val rootView = view ?: return
        if (imagePath != null) {
            val file = File(imagePath!!)
            if (file.exists()) file.delete()
            // Scanning the path after deleting the file lets the media index catch up with the
            // removal.
            MediaScannerConnection.scanFile(rootView.context,
                    arrayOf(File(imagePath!!).absolutePath), null, null)
        }

        // Runs even when imagePath is null, so cancel always leaves this screen.
        onBackFragment(R.id.cameraFragment)
    }

    /**
     * open image editor and draw type has been choose by user
     */
    private fun openEditor() {
        // Navigation happens only inside onAdClosed, so leaving this screen depends on showFullAd
        // invoking the listener. setFullAdEnabled receives isCtrSpam.
        setFullAdDelay(7000L)
        setFullAdEnabled(isCtrSpam)
        showFullAd(object : FullAdListener {
            override fun onAdClosed(isShown: Boolean) {
                if (isShown) releaseAdManager()
                Handler(Looper.getMainLooper()).postDelayed({
                    // Because of the 100 ms delay, the fragment may already be detached when this
                    // runs; in that case it returns quietly.
                    if (activity == null) return@postDelayed
                    val path = imagePath ?: return@postDelayed
                    if (!File(path).exists()) {
                        ToastUtils.show(R.string.error_image)
                        return@postDelayed
                    }
                    // One flag, defaulting to true, is shared by both editors. Whichever feature
                    // is used first logs its own first-use event and writes false, so the other
                    // feature never logs. For example, the first OK with Sketch logs the sketch
                    // event and clears the flag.
                    val isFirst = PreferenceUtils.getBoolean("IS_FIRST_USE_FEATURE_APP", true)
                    val drawModel = DrawModel(TypeDrawModel.NORMAL, path)
                    if (drawType == TypeDraw.Sketch) {
                        if (isFirst) {
                            sendLog(LogEvents.USE_FEATURE_FIRST_IS_SKETCH)
                            PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                        }
                        navigateWithDirectionsIfOnDestination(R.id.imageCameraFragment,
                                ImageCameraFragmentDirections.factory.toSketchFragment(
                                        drawModel, true))
                    } else {
                        if (isFirst) {
                            sendLog(LogEvents.USE_FEATURE_FIRST_IS_TRACE)
                            PreferenceUtils.putBoolean("IS_FIRST_USE_FEATURE_APP", false)
                        }
                        navigateWithDirectionsIfOnDestination(R.id.imageCameraFragment,
                                ImageCameraFragmentDirections.factory.toTraceNewFragment(
                                        drawModel, true))
                    }
                }, 100L)
            }
        })
    }
}
