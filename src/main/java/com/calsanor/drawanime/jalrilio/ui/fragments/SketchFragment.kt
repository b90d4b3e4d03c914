/*
 * Shows a drawing layer in a StickerView over a live back-camera preview, with tools to restyle
 * that layer, take photos or record video, and a countdown that limits the session. initViews
 * stores the navigation argument in the view model, then either runs the tutorial chain or calls
 * initSetupView directly. initSetupView loads and converts the source bitmap on an IO coroutine,
 * starts the camera, the countdown and the banner loop, and builds the dialogs. Style buttons, the
 * edge seek bar and the colour picker write settings into the view model and re-render, and
 * initObservers swaps in each layer posted to drawableLive. viewModel.isProcessed is the recording
 * flag that blocks exiting and photo capture, and timeLimitMillis carries the remaining countdown
 * through preferences from one view to the next.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ads.BannerSize
import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.ConvertStyle
import com.calsanor.drawanime.jalrilio.models.LogEvents
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import com.calsanor.drawanime.jalrilio.ui.activities.MainActivity
import com.bumptech.glide.Glide
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.util.concurrent.ListenableFuture
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.xiaopo.flying.sticker.StickerView
import config.Analytics
import config.PremiumManager
import app.databinding.EditorScreenBinding
import ui.dialogs.ExitAppDialog
import ui.dialogs.LoadingAdDialog
import ui.dialogs.OpenSettingPermissionDialog
import ui.dialogs.OutOfMemoryDialog
import ui.dialogs.PlusTimeDialog
import ui.dialogs.PremiumDialog
import dialogs.PreviewMediaDialog
import dialogs.TutorialDialog
import ui.dialogs.WatchVideoDialog
import extensions.hide
import extensions.invisible
import extensions.show
import flag.ColorFlagView
import helper.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.OnViewClickListener
import app.args.SketchFragmentArgs
import org.opencv.core.Scalar
import permission.PermissionCallback
import permission.PermissionCode
import status.AppStatus
import status.PremiumStatus
import layers.ImageLayer
import utils.AppUtils
import utils.PreferenceUtils
import utils.ToastUtils
import app.jalrilio.viewmodel.ImageConvertViewModel
import app.jalrilio.viewmodel.ImageConvertViewModelFactory
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Acts as its own PermissionCallback, used when startCameraPreview asks for the camera permission,
 * and as the OnViewClickListener that initData registers on every button.
 */
class SketchFragment : BaseFragment<EditorScreenBinding>(),
    PermissionCallback, OnViewClickListener {
    /**
     * Built through ImageConvertViewModelFactory with the host activity and scoped to this
     * fragment by viewModels, so its bitmaps, style and flags outlive a destroyed view and are
     * read again by initSetupView.
     */
    private val viewModel: ImageConvertViewModel by viewModels {
        ImageConvertViewModelFactory(requireActivity())
    }
    /**
     * Supplies drawModel and imageFromCamera, which initViews copies into the view model and into
     * fromCamera.
     */
    private val args: SketchFragmentArgs by navArgs()
    /**
     * Remaining countdown in milliseconds; 10 * 60 * 1000 = 600000 ms, or ten minutes. onTick
     * rewrites it every second and onFinish sets it to 0. initSetupView restores it from
     * "time_draw_countdown" and onDestroyView saves it back. A value of 0 makes onResume and
     * onExitCancel reopen the time-up menu.
     */
    internal var timeLimitMillis = 10 * 60 * 1000L
    /**
     * Ten-minute value used when nothing is saved under "time_draw_countdown" and when onExtraTime
     * refills the timer.
     */
    private var defaultTimeLimitMillis = 10 * 60 * 1000L
    /**
     * Created in initViews; its action calls goBack. The render coroutines show it on the main
     * thread when decoding or rendering runs out of memory.
     */
    internal var outOfMemoryDialog: OutOfMemoryDialog? = null
    private var pendingPath = ""
    private var executor: ExecutorService? = null
    internal var selectedSticker: ImageLayer? = null
    /**
     * Mirrors the StickerView locked state; the lock button flips it and swaps the icon to match.
     */
    private var stickerLocked = false
    internal var fromCamera = false

    /**
     * Set by bindCameraProvider in both the normal and the fallback binding; toggleVideoRecording
     * starts recordings from its output and skips the start while it is null.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Non-null from the moment a recording starts until it is stopped or fails, which lets
     * toggleVideoRecording treat a second tap as stop.
     */
    private var activeRecording: Recording? = null
    /**
     * Describes the toolbar state before the next toggle; animateToolbar flips it only when its
     * animation ends.
     */
    private var toolbarShown = true
    /**
     * Same role for the bottom sheet; animateBottomSheet flips it in onAnimationEnd.
     */
    private var bottomSheetShown = true
    /**
     * The time-up dialog. onFinish, onResume (when timeLimitMillis is 0) and onExitCancel (when
     * timeLimitMillis is 0) show it.
     */
    internal var menuDialog: WatchVideoDialog? = null
    private var exitDialog: ExitAppDialog? = null
    private var plusTimeDialog: PlusTimeDialog? = null
    private var premiumDialog: PremiumDialog? = null

    /**
     * Shared by WatchVideoDialog; the navigation passes R.id.sketchFragment as the destination it
     * expects to be on.
     */
    private val onBecomeVip: () -> Unit = {
        navigateWithDirectionsIfOnDestination(
            R.id.sketchFragment, SketchFragmentDirections.toVipFragment()
        )
    }
    /**
     * Null until bindCameraProvider builds it; the takePicture call in captureFromCamera is
     * skipped while it is null.
     */
    private var imageCapture: ImageCapture? = null

    /**
     * Passed to WatchVideoDialog, so leaving from the time-up menu goes through the same recording
     * check as the back button.
     */
    private val onAttemptExit: () -> Unit = {
        showExitDialog()
    }
    /**
     * The running CountDownTimer. startCountdown replaces it, and onExtraTime, the ctr-spam branch
     * and onDestroyView cancel it.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set in onCreate so that logDrawDuration measures the whole fragment lifetime, including view
     * recreations.
     */
    private var openedAtMillis = 0L
    /**
     * Refills to the full default rather than adding to what is left, and cancels the old timer
     * first so that two timers never tick into timeLimitMillis at once. For example, 90 s left
     * becomes 600 s.
     */
    private val onExtraTime: () -> Unit = {
        timeLimitMillis = defaultTimeLimitMillis
        getCountdownTimer()?.cancel()
        startCountdown(timeLimitMillis)
        plusTimeDialog?.show()
    }

    /**
     * Cancelling the exit after time has already run out reopens the time-up menu, so the user
     * cannot just dismiss it and keep drawing.
     */
    private val onExitCancel: () -> Unit = {
        if (timeLimitMillis == 0L) {
            menuDialog?.show()
        }
    }

    /**
     * The exit goes through a full-screen ad, and DelayedNavigationListener goes back in its
     * callback once the ad flow is done.
     */
    private val onExitConfirm: () -> Unit = {
        setFullAdDelay(7000L)
        setFullAdEnabled(ctrSpamEnabled)
        showFullAd(DelayedNavigationListener(this))
    }
    /**
     * The banner refresh loop started by initAdsShowCollapse. loadBannerAds cancels it when no ad
     * should show, and onDestroyView cancels it as well.
     */
    private var adsJob: Job? = null
    /**
     * Seconds counted by startTimerRecord for the current recording; setRecordingUi(false) resets
     * it to 0.
     */
    private var recordedSeconds = 0
    /**
     * The one-second loop behind the recording clock; cancelRecordTimer stops it.
     */
    private var captureJob: Job? = null
    /**
     * Read once when the fragment is constructed. When true, the countdown is hidden and never
     * started, and the exit full-screen ad is enabled.
     */
    val ctrSpamEnabled: Boolean =
        AppStatus.premiumStatus().value() == PremiumStatus.CTR_SPAM

    /**
     * Sends one duration bucket from the minutes since openedAtMillis. For example, 270000 ms
     * gives 270000 / 1000 / 60 = 4.5, which logs the 3–5 minute event. Runs from onDestroy, once
     * per fragment instance.
     */
    fun logDrawDuration() {
        val now = System.currentTimeMillis()
        // Float division keeps fractions, so 2.99 minutes still lands in the 0–3 bucket instead of
        // being truncated.
        val cost = (now - openedAtMillis) / 1000f / 60f
        when {
            cost < 3f -> {
                sendLog(LogEvents.DRAW_SKETCH_0_3_MINUTES)
            }

            cost < 5f && cost >= 3f -> {
                sendLog(LogEvents.DRAW_SKETCH_3_5_MINUTES)
            }

            cost < 10f && cost >= 5f -> {
                sendLog(LogEvents.DRAW_SKETCH_5_10_MINUTES)
            }

            cost < 15f && cost >= 10f -> {
                sendLog(LogEvents.DRAW_SKETCH_10_15_MINUTES)
            }

            cost >= 15f -> {
                sendLog(LogEvents.DRAW_SKETCH_MORE_15_MINUTES)
            }

            else -> {}
        }
    }

    /**
     * Gives the time-up dialog its three actions: become VIP, extra time and attempt exit. It does
     * nothing when the fragment is detached.
     */
    private fun initBottomMenuDialog() {
        val activity = activity ?: return
        menuDialog = WatchVideoDialog(
            activity, false, onBecomeVip, onExtraTime, onAttemptExit
        ).also { it.initView() }
    }

    /**
     * A null envelope is ignored. Text layers take the raw ARGB int and refresh the text; other
     * layers need an OpenCV Scalar and a full re-render through updateImageDraw.
     */
    private fun onColorChanged(envelope: ColorEnvelope?) {
        if (envelope != null) {
            val value = envelope.color
            val model = viewModel.drawModel
            if (model?.typeModel == TypeDrawModel.TEXT) {
                viewModel.colorArgb = (
                    value
                )
                viewModel.refreshText()
            } else {
                viewModel.lineColor = (
                    colorToScalar(value)
                )
                updateImageDraw()
            }
        }
    }


    /**
     * Marks one style button as selected. isOriginal also disables the edge seek bar with a
     * disabled-looking drawable.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateStyleButtons(isOriginal: Boolean = false, isHollow: Boolean = false, isSolid: Boolean = false) {
        // Returns without touching the buttons if the fragment is no longer attached, because the
        // drawables are loaded through the activity.
        val activity = activity ?: return
        binding.layoutBottomSheet.tvBtnOrigin.isSelected = isOriginal
        binding.layoutBottomSheet.tvBtnStyleSolid.isSelected = isSolid
        binding.layoutBottomSheet.tvBtnStyleHollow.isSelected = isHollow
        // Edge size has no effect on the Original style, so the seek bar is disabled and given a
        // disabled-looking tiled drawable; the other styles restore the normal drawable.
        binding.layoutBottomSheet.sbEdge.isEnabled = !isOriginal
        if (isOriginal) {
            binding.layoutBottomSheet.sbEdge.setProgressDrawableTiled(
                activity.getDrawable(R.drawable.seekbar_progress_disable)
            )
        } else {
            binding.layoutBottomSheet.sbEdge.progressDrawable = (activity.getDrawable(R.drawable.seekbar_progress))
        }
    }

    /**
     * Opacity applies on every progress change, because it only sets a view alpha. Edge size
     * re-renders only when the finger lifts, so a drag costs one render instead of one per step.
     */
    private fun setupSeekBars() {
        binding.layoutBottomSheet.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Divides by 10, so a progress of 7 gives alpha 0.7.
                binding.stickerView.alpha = progress / 10f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        binding.layoutBottomSheet.sbEdge.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Re-renders with the seek bar's final progress, because renderBitmap reads
                // sbEdge.progress directly.
                updateImageDraw()
            }
        })
    }

    /**
     * Only the positive button applies a colour, through onColorChanged; cancel just dismisses.
     * The alpha and brightness slide bars let the user pick translucent or darker line colours.
     */
    private fun showColorPicker() {
        val activity = activity ?: return
        val builder = ColorPickerDialog.Builder(activity).setTitle(
                activity.resources.getString(R.string.choose_color_line_draw)
            ).setPreferenceName("MyColorDialog").setPositiveButton(
                getString(R.string.ok), ColorEnvelopeListener { envelope, _ -> onColorChanged(envelope) }
            ).setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12)
        val colorPickerView: ColorPickerView = builder.colorPickerView
        val flagView = ColorFlagView(activity, R.layout.flag_color_code)
        // Attaches a flag view that shows the colour code while the picker is dragged.
        colorPickerView.flagView = flagView
        builder.show()
    }

    /**
     * Turning recording on starts the seconds clock, shows the stop icon and hides the back
     * button. Turning it off cancels the clock, resets the count and writes "00:00" before
     * restoring the capture icon and back button.
     */
    private fun setRecordingUi(recording: Boolean) {
        with(binding) {
            if (recording) {
                startTimerRecord(); imgCaptureVideo.setImageResource(R.drawable.ic_record_stop); llBtnBack.hide(); llTimeRecord.show()
            } else {
                cancelRecordTimer(); recordedSeconds = 0
                updateRecordTimeText(
                    0
                )
                imgCaptureVideo.setImageResource(R.drawable.ic_capture_video); llBtnBack.show(); llTimeRecord.hide()
            }
        }
    }


    /**
     * TEXT and CANVAS layers have no edge or conversion styles, so those controls are hidden;
     * CANVAS also hides the line colour button.
     */
    private fun applyModeVisibility(model: TypeDrawModel) {
        with(binding) {
            when (model) {
                TypeDrawModel.TEXT -> {
                    layoutBottomSheet.llEdge.hide()
                    layoutBottomSheet.tvBtnOrigin.hide()
                    layoutBottomSheet.tvBtnStyleHollow.hide()
                    layoutBottomSheet.tvBtnStyleSolid.hide()
                }

                TypeDrawModel.CANVAS -> {
                    layoutBottomSheet.llEdge.hide()
                    layoutBottomSheet.tvBtnOrigin.hide()
                    layoutBottomSheet.tvBtnStyleHollow.hide()
                    layoutBottomSheet.tvBtnStyleSolid.hide()
                    layoutBottomSheet.tvBtnStyleSolid.hide()
                    llBtnLineColor.hide()
                }

                else -> {
                    // Keep existing UI state for other model types
                }
            }
        }
    }

    /**
     * The dialog that onExtraTime shows after refilling the timer; its callback does nothing.
     */
    private fun initPlusTimeDialog() {
        val activity = activity ?: return
        plusTimeDialog = PlusTimeDialog(activity) {}
    }

    /**
     * Leads to the VIP screen with the same destination check as onBecomeVip.
     */
    private fun initPremiumDialog() {
        val activity = activity ?: return
        premiumDialog = PremiumDialog(activity) {
            navigateWithDirectionsIfOnDestination(
                R.id.sketchFragment, SketchFragmentDirections.toVipFragment()
            )
        }
    }

    /**
     * Confirming the exit runs the full-screen ad and then navigates back; cancelling may reopen
     * the time-up menu.
     */
    private fun initExitDialog() {
        val activity = activity ?: return
        exitDialog = ExitAppDialog(activity, onExitConfirm, onExitCancel)
    }

    /**
     * Loads all eight titles and descriptions first, then walks eight targets in order: object,
     * original, solid, hollow, edge, opacity, timer and camera. initSetupView runs only from the
     * innermost callback, so the camera, countdown and dialogs are not set up until the last step
     * is done.
     */
    private fun showShowCase(
        activity: Activity
    ) {
        val cameraTitle = activity.resources.getString(R.string.camera)
        val timelineTitle = activity.resources.getString(R.string.timeline)
        val originStyle = activity.resources.getString(R.string.original)
        val drawingTitle = activity.resources.getString(R.string.drawing_object)
        val solidStyle = activity.resources.getString(R.string.solid)
        val hollowStyle = activity.resources.getString(R.string.hollow)
        val opacityTitle = activity.resources.getString(R.string.opacity)
        val sizeEdgeTitle = activity.resources.getString(R.string.size_edge)

        val cameraDesc = activity.resources.getString(R.string.content_show_case_camera)
        val timelineDesc = activity.resources.getString(R.string.content_show_case_timeline)
        val originDesc = activity.resources.getString(R.string.content_show_case_original)
        val drawingDesc = activity.resources.getString(R.string.content_show_case_drawing_object)
        val solidDesc = activity.resources.getString(R.string.content_show_case_solid)
        val hollowDesc = activity.resources.getString(R.string.content_show_case_hollow)
        val opacityDesc = activity.resources.getString(R.string.content_show_case_opacity)
        val sizeEdgeDesc = activity.resources.getString(R.string.content_show_case_size_edge)
        CoroutineScope(Dispatchers.Main).launch {
            // Each step shows the next target once the current one is dismissed
            showTutorialTarget(binding.rlShowCaseObject, drawingTitle, drawingDesc) {
                showTutorialTarget(binding.layoutBottomSheet.tvBtnOrigin, originStyle, originDesc) {
                    showTutorialTarget(binding.layoutBottomSheet.tvBtnStyleSolid, solidStyle, solidDesc) {
                        showTutorialTarget(binding.layoutBottomSheet.tvBtnStyleHollow, hollowStyle, hollowDesc) {
                            showTutorialTarget(binding.layoutBottomSheet.llEdge, sizeEdgeTitle, sizeEdgeDesc) {
                                showTutorialTarget(binding.layoutBottomSheet.sbOpacity, opacityTitle, opacityDesc) {
                                    showTutorialTarget(binding.tvTimeCountDown, timelineTitle, timelineDesc) {
                                        showTutorialTarget(binding.llBtnCaptureVideo, cameraTitle, cameraDesc) {
                                            // Storing false makes initViews skip the tutorial and
                                            // go straight to initSetupView on later openings.
                                            PreferenceUtils.putBoolean("is_show_case_sketch", false)
                                            initSetupView()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a waiting dialog, then decodes the source and renders it at the current edge size on
     * IO. The camera preview starts on the main thread only after rendering succeeds. An
     * OutOfMemoryError dismisses the dialog and shows outOfMemoryDialog, whose action goes back.
     */
    internal fun setupOrigin() {
        val activity = activity ?: return
        val waitingMsg = activity.resources.getString(R.string.waiting)
        val dialog = LoadingAdDialog(activity, waitingMsg)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // May return null when the draw model has no path or decoding fails; the result is
                // passed on to the view model as it is.
                val bitmap = getBitmapFromPath(activity)
                viewModel.setSourceBitmap(bitmap)
                viewModel.renderBitmap(
                    binding.layoutBottomSheet.sbEdge.progress
                )
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    startCameraPreview()
                }
            } catch (e: OutOfMemoryError) {
                withContext(Dispatchers.Main) {
                    dialog.dismiss()
                    outOfMemoryDialog?.show()
                }
            }
        }
    }

    /**
     * Finishes setup in this order: banner loop, restored countdown value, mode-specific controls,
     * layer loading and camera, countdown, single-thread executor, seek bar listeners and dialogs.
     */
    internal fun initSetupView() {
        initAdsShowCollapse()
        binding.rlShowCaseObject.hide()
        // A saved remainder wins over the default, so leaving with 4:20 left and coming back
        // resumes at 4:20 rather than 10:00.
        timeLimitMillis = PreferenceUtils.getLong("time_draw_countdown", defaultTimeLimitMillis)
        viewModel.drawModel?.typeModel?.let { applyModeVisibility(it) }

        // Text layers need no bitmap conversion; the view model builds the text layer, which is
        // added as a sticker before the camera starts.
        if (viewModel.drawModel?.typeModel == TypeDrawModel.TEXT) {
            viewModel.loadTextModel()
            viewModel.textLayer?.let { binding.stickerView.addSticker(it) }
            startCameraPreview()
        } else {
            if (viewModel.drawModel?.typeModel == TypeDrawModel.CANVAS) {
                binding.apply { }
            }
            // With no source bitmap yet the full load runs. Otherwise the view model has kept its
            // state while the view was recreated, so the buttons are re-synced to the stored
            // style.
            if (viewModel.sourceBitmap == null) {
                setupOrigin()
            } else {
                when (viewModel.style) {
                    ConvertStyle.Original -> updateStyleButtons(
                        isOriginal = true, isHollow = false, isSolid = false
                    )

                    ConvertStyle.Hollow -> updateStyleButtons(
                        isOriginal = false, isHollow = true, isSolid = false
                    )

                    else -> updateStyleButtons(
                        isOriginal = false, isHollow = false, isSolid = true
                    )
                }
                // A result already exists, so it is rendered again at the current seek bar
                // progress, and the camera starts once that finishes, with the same out-of-memory
                // handling as setupOrigin.
                if (viewModel.resultBitmap != null) {
                    val activity = activity
                    if (activity != null) {
                        val waitingMsg = activity.resources.getString(R.string.waiting)
                        val dialog = LoadingAdDialog(activity, waitingMsg)
                        dialog.show()
                        CoroutineScope(Dispatchers.IO).launch {
                            try {
                                viewModel.renderBitmap(
                                    binding.layoutBottomSheet.sbEdge.progress
                                )
                                withContext(Dispatchers.Main) {
                                    dialog.dismiss()
                                    startCameraPreview()
                                }
                            } catch (e: OutOfMemoryError) {
                                withContext(Dispatchers.Main) {
                                    dialog.dismiss()
                                    outOfMemoryDialog?.show()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Both branches run after the countdown value has been restored, so the non-spam path
        // starts from the saved remainder.
        if (ctrSpamEnabled) {
            binding.tvTimeCountDown.invisible()
            countdownTimer?.cancel()
        } else {
            startCountdown(timeLimitMillis)
            binding.tvTimeCountDown.show()
        }
        // A new single-thread executor for each setup; onDestroyView shuts it down.
        executor = Executors.newSingleThreadExecutor()
        setupSeekBars()
        initBottomMenuDialog()
        initExitDialog()
        initPlusTimeDialog()
        initPremiumDialog()
    }

    /**
     * Every Analytics.refreshIntervalMillis() the banner is released and loaded again. The loop
     * ends when loadBannerAds cancels adsJob because there is no network or the user is premium,
     * or when onDestroyView cancels it.
     */
    private fun initAdsShowCollapse() {
        adsJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                releaseBannerAd()
                loadBannerAds()
                delay(Analytics.refreshIntervalMillis())
            }
        }
    }

    private fun loadBannerAds() {
        val activity = activity ?: return
        // Banners need both a network connection and a non-premium user; otherwise the container
        // is hidden and the refresh loop is stopped.
        if (AppUtils.isNetworkAvailable(activity) && !PremiumManager.isPremium()) {
            binding.lnBannerAds.show()
            loadAndShowBannerAdCollapse(
                binding.lnBannerAds, binding.bannerContainer, BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
            )
        } else {
            binding.lnBannerAds.hide()
            adsJob?.cancel()
        }
    }

    /**
     * Exiting is refused while a recording is active (viewModel.isProcessed), so a recording is
     * never left unfinished by navigation.
     */
    fun showExitDialog() {
        if (viewModel.isProcessed) {
            ToastUtils.show(R.string.no_back_when_recording)
        } else {
            exitDialog?.show()
        }
    }

    /**
     * Goes back through the same DelayedNavigationListener as the exit ad, calling onResult(false)
     * directly without any ad.
     */
    private fun goBack() = DelayedNavigationListener(this).onResult(false)

    /**
     * Asks for the in-app review only while "is_show_api_rate" is true. The flag is cleared only
     * after the launched flow completes successfully, and a failed launch shows a toast. A failed
     * request is ignored, so a later call tries again. mContext must be an Activity for the cast
     * when launching the flow.
     */
    internal fun requestReview() {
        if (PreferenceUtils.getBoolean("is_show_api_rate", true)) {
            val manager = ReviewManagerFactory.create(mContext)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow =
                        manager.launchReviewFlow(
                            mContext as Activity, reviewInfo
                        )
                    flow.addOnCompleteListener {
                        if (it.isSuccessful) {
                            PreferenceUtils.putBoolean("is_show_api_rate", false)
                        } else {
                            ToastUtils.show(
                                mContext.resources.getString(R.string.error_cannot_rate_app_now)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts once per second while viewModel.isProcessed stays true; the loop ends on the first
     * check after the Finalize event clears the flag, or when cancelRecordTimer cancels it.
     */
    private fun startTimerRecord() {
        captureJob = CoroutineScope(Dispatchers.Main).launch {
            while (viewModel.isProcessed) {
                delay(1000L)
                recordedSeconds++
                updateRecordTimeText(recordedSeconds)
            }
        }
    }


    private fun cancelRecordTimer() {
        captureJob?.cancel()
    }

    /**
     * Minutes and seconds, each padded to two digits; 75 seconds gives 75 / 60 = 1 and 75 % 60 =
     * 15, so "01:15".
     */
    private fun updateRecordTimeText(seconds: Int) {
        binding.tvTimeRecord.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * Ticks every second and writes each remainder into timeLimitMillis so that onDestroyView can
     * save it. For example, 125000 ms becomes 125 s and shows "02:05". On finish the value drops
     * to 0 and the time-up menu opens. In ctr-spam mode no timer is created.
     */
    private fun startCountdown(timeLimit: Long) {
        if (ctrSpamEnabled) {
            binding.tvTimeCountDown.invisible()
        } else {
            countdownTimer = object : CountDownTimer(timeLimit, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    timeLimitMillis = millisUntilFinished
                    val totalSeconds = millisUntilFinished / 1000
                    binding.tvTimeCountDown.text =
                        String.format("%02d:%02d", totalSeconds / 60, totalSeconds % 60)
                }

                override fun onFinish() {
                    timeLimitMillis = 0L
                    menuDialog?.show()
                }
            }.apply { start() }
        }
    }

    /**
     * True when the device reports the camera feature and at least one camera id has a back-facing
     * lens. Any exception from the camera service counts as no back camera.
     */
    fun hasBackCamera(
        context: Context
    ): Boolean {
        return try {
            if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) return false
            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.cameraIdList.any { id ->
                val characteristics = cameraManager.getCameraCharacteristics(id)
                characteristics.get(CameraCharacteristics.LENS_FACING)
                    ?.let { it == CameraCharacteristics.LENS_FACING_BACK } == true
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Bind camera providers and setup flash and recording
     */
    private fun bindCameraProvider(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        fragment: SketchFragment
    ) {
        // Runs from the provider future's listener on the main executor, so get() returns without
        // blocking. Preview, photo capture and video capture are bound together to this fragment's
        // lifecycle on the back lens, and the flash button is re-pointed at the newly bound camera
        // each time.
        try {
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(fragment.binding.cameraPreview.surfaceProvider)

            fragment.imageCapture = ImageCapture.Builder().build()
            // QualitySelector.from(Quality.HIGHEST) lets CameraX pick the highest video quality
            // the device supports.
            val recorder = Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HIGHEST))
                .build()
            fragment.videoCapture = VideoCapture.withOutput(recorder)
            // Clears earlier bindings first, because this runs again whenever startCameraPreview
            // is called, such as from onResume or after a permission grant.
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                fragment,
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
                *listOf(preview, fragment.videoCapture, fragment.imageCapture).toTypedArray()
            )
            fragment.binding.llBtnFlash.setOnClickListener {
                fragment.toggleFlash(
                    camera
                )
            }
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            // When the three-use-case bind throws, the photo button is hidden on the main thread
            // and the camera is bound again with preview and video only.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.binding.llBtnCapturePhoto.hide()
            }
            // Fallback binding without image capture
            val cameraProvider = cameraProviderFuture.get()
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(fragment.binding.cameraPreview.surfaceProvider)
            val recorder =
                Recorder.Builder().setQualitySelector(QualitySelector.from(Quality.HIGHEST)).build()
            fragment.videoCapture = VideoCapture.withOutput(recorder)
            cameraProvider.unbindAll()
            val camera = cameraProvider.bindToLifecycle(
                fragment,
                CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build(),
                preview,
                fragment.videoCapture
            )
            fragment.binding.llBtnFlash.setOnClickListener {
                fragment.toggleFlash(
                    camera
                )
            }
        }
    }

    /**
     * A null torch state or any state other than OFF is treated as on and switched off, so the
     * first tap while the state is still unknown turns the torch off. The icon changes at once,
     * without waiting for the torch to confirm.
     */
    private fun toggleFlash(
        camera: Camera
    ) {
        if (camera.cameraInfo.hasFlashUnit()) {
            val currentState = camera.cameraInfo.torchState.value
            if (currentState == null || currentState != TorchState.OFF) {
                camera.cameraControl.enableTorch(false)
                binding.imgFlash.setImageResource(R.drawable.ic_flash_sketch_off)
            } else {
                camera.cameraControl.enableTorch(true)
                binding.imgFlash.setImageResource(R.drawable.ic_flash_sketch_on)
            }
        } else {
            ToastUtils.show(resources.getString(R.string.flash_error))
        }
    }

    /**
     * Capture photo
     */
    private fun captureFromCamera() {
        // Saves the JPEG through MediaStore under Analytics.imagePath(), named with the photo
        // prefix and the current milliseconds. The result opens in a preview dialog. A save that
        // reports no URI shows nothing, and errors show the exception message.
        val activity = activity ?: return
        val name =
            Analytics.photoPrefix() + System.currentTimeMillis() + ".jpg"
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Analytics.imagePath())
        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(
            activity.contentResolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
        ).build()
        imageCapture?.takePicture(
            outputOptions, ContextCompat.getMainExecutor(activity),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    val savedUri = outputFileResults.savedUri ?: return
                    PreviewMediaDialog(activity, false, savedUri).show()
                }

                override fun onError(exception: ImageCaptureException) {
                    ToastUtils.show("Error: " + exception.message)
                }
            }
        )
    }


    /**
     * Shows a waiting dialog and renders at the current edge size on IO. The inner catch covers an
     * out-of-memory render. The outer catch only covers a failure to launch the coroutine, which
     * dismisses the dialog and goes back.
     */
    private fun updateImageDraw() {
        val activity = activity ?: return
        val waitingMsg = activity.resources.getString(R.string.waiting)
        val dialog = LoadingAdDialog(activity, waitingMsg)
        dialog.show()
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    viewModel.renderBitmap(binding.layoutBottomSheet.sbEdge.progress)
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                    }
                } catch (e: OutOfMemoryError) {
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        outOfMemoryDialog?.show()
                    }
                }
            }
        } catch (e: Exception) {
            dialog.dismiss()
            goBack()
        }
    }

    /**
     * A tap during a recording only calls stop; the UI reset happens later, when the Finalize
     * event arrives.
     */
    private fun toggleVideoRecording(
        act: Activity
    ) {
        val inProgress = activeRecording
        if (inProgress != null) {
            inProgress.stop()
            activeRecording = null
            return
        }
        val name = Analytics.videoPrefix() + "_" + System.currentTimeMillis()
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Analytics.videoPath())
        }
        val mediaStoreOutputOptions = MediaStoreOutputOptions.Builder(
            act.contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        ).setContentValues(contentValues).build()
        // The recording is started with audio, so it returns without starting when RECORD_AUDIO
        // has been revoked since startVideoRecordingWithPermission checked it.
        if (ContextCompat.checkSelfPermission(
                act, Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Events arrive on the main executor. Start sets isProcessed, which blocks exit and photo
        // capture and keeps the recording clock running. Finalize shows the saved video on
        // success, or closes the recording and shows the cause on error. Either way it clears
        // isProcessed and resets the UI.
        activeRecording = videoCapture?.output?.prepareRecording(act, mediaStoreOutputOptions)
            ?.withAudioEnabled()?.start(ContextCompat.getMainExecutor(act)) { event ->
                when (event) {
                    is VideoRecordEvent.Start -> {
                        viewModel.isProcessed = true
                        setRecordingUi(true)
                    }

                    is VideoRecordEvent.Finalize -> {
                        if (!event.hasError()) {
                            event.outputResults.outputUri.toString()
                            val videoUri = event.outputResults.outputUri
                            PreviewMediaDialog(
                                act, true, videoUri
                            ).show()
                        } else {
                            activeRecording?.close(); activeRecording = null; ToastUtils.show(
                                "Error: ${event.cause}"
                            )
                        }
                        viewModel.isProcessed = false
                        setRecordingUi(false)
                    }

                    else -> {}
                }
            }
    }

    /**
     * Animates the bottom layout height between the 160dp dimension and 0 over 300 ms, in the
     * direction set by bottomSheetShown. btnSheet stays disabled until the animation ends, so a
     * second tap cannot start an opposing animation halfway through. The flag flips only in
     * onAnimationEnd.
     */
    private fun animateBottomSheet() {
        val activity = activity ?: return
        val animator: ValueAnimator = if (bottomSheetShown) {
            ValueAnimator.ofInt(
                activity.resources.getDimensionPixelSize(R.dimen.size_bottom_sheet_160dp), 0
            )
        } else {
            ValueAnimator.ofInt(
                0, activity.resources.getDimensionPixelSize(R.dimen.size_bottom_sheet_160dp)
            )
        }
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = binding.llBottomLayout.layoutParams
            params.height = value
            binding.llBottomLayout.layoutParams = params
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.btnSheet.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.btnSheet.isEnabled = true
                if (bottomSheetShown) {
                    Glide.with(activity).load(R.drawable.ic_hide_view_unfull)
                        .into(binding.imgHideView)
                } else {
                    Glide.with(activity).load(R.drawable.ic_hide_view_full)
                        .into(binding.imgHideView)
                }
                bottomSheetShown = !bottomSheetShown
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 300L
        animator.start()
    }

    /**
     * Flips the most recently added sticker horizontally; with no stickers nothing happens.
     */
    private fun flipLastSticker() {
        val stickerView = binding.stickerView
        if (stickerView.stickerCount > 0) {
            val last = stickerView.stickers[stickerView.stickerCount - 1]
            stickerView.flip(last, StickerView.FLIP_HORIZONTALLY)
        }
    }

    /**
     * Same pattern as animateBottomSheet for the toolbar height. Both start together from
     * btnSheet, and both set the same hide icon and re-enable the button when they end.
     */
    private fun animateToolbar() {
        val activity = activity ?: return
        val animator: ValueAnimator = if (toolbarShown) {
            ValueAnimator.ofInt(activity.resources.getDimensionPixelSize(R.dimen.size_toolbar), 0)
        } else {
            ValueAnimator.ofInt(0, activity.resources.getDimensionPixelSize(R.dimen.size_toolbar))
        }
        animator.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Int
            val params = binding.ctToolbar.layoutParams
            params.height = value
            binding.ctToolbar.layoutParams = params
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.btnSheet.isEnabled = false
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.btnSheet.isEnabled = true
                if (toolbarShown) {
                    Glide.with(activity).load(R.drawable.ic_hide_view_unfull)
                        .into(binding.imgHideView)
                } else {
                    Glide.with(activity).load(R.drawable.ic_hide_view_full)
                        .into(binding.imgHideView)
                }
                toolbarShown = !toolbarShown
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 300L
        animator.start()
    }

    /**
     * Asset models are decoded from the APK assets. Other models are decoded from the file path
     * and corrected with the EXIF orientation. Results -180 and -1 from the rotation helper get a
     * horizontal mirror, with -1 also rotated by 90°, and any other value is used as the rotation
     * angle. Decode or EXIF exceptions give null. An OutOfMemoryError passes the inner catch,
     * which only takes Exception, and reaches the outer one.
     */
    private suspend fun getBitmapFromPath(
        activity: Activity
    ): Bitmap? {
        try {
            val pathData = viewModel.drawModel?.pathData
            if (pathData != null) {
                return if (viewModel.drawModel?.typeModel == TypeDrawModel.ASSET) {
                    activity.assets.open(pathData).use { inputStream -> BitmapFactory.decodeStream(inputStream) }
                } else {
                    try {
                        val rawBitmap = BitmapFactory.decodeFile(pathData)
                        val exif = ExifInterface(pathData)
                        val orientation =
                            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        val rotationDegrees = app.media.AppUtils.rotationFromExifOrientation(orientation)
                        val matrix = Matrix()
                        when (rotationDegrees) {
                            -180 -> matrix.preScale(
                                -1f, 1f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat()
                            )

                            -1 -> {
                                matrix.preScale(
                                    -1f, 1f, rawBitmap.width.toFloat(), rawBitmap.height.toFloat()
                                )
                                matrix.postRotate(90f)
                            }

                            else -> matrix.postRotate(rotationDegrees.toFloat())
                        }
                        // Filtering is on (true) so that a rotated or mirrored bitmap is resampled
                        // smoothly. With rotation 0 and an identity matrix, the pixels are
                        // unchanged.
                        Bitmap.createBitmap(
                            rawBitmap, 0, 0, rawBitmap.width, rawBitmap.height, matrix, true
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            }
            return null
        } catch (e: OutOfMemoryError) {
            withContext(Dispatchers.Main) {
                outOfMemoryDialog?.show()
            }
            return null
        }
    }

    /**
     * Splits an ARGB colour int into a Scalar in red, green, blue, alpha order. For example,
     * 0xFF3366CC gives (51, 102, 204, 255).
     */
    fun colorToScalar(
        color: Int
    ): Scalar {
        val red = (color shr 16 and 0xFF).toDouble()
        val green = (color shr 8 and 0xFF).toDouble()
        val blue = (color and 0xFF).toDouble()
        val alpha = (color shr 24 and 0xFF).toDouble()
        return Scalar(red, green, blue, alpha)
    }

    /**
     * Fades the white overlay from 1 to 0 in 300 ms. The picture itself is taken in
     * AnimationVisibilityListener.onAnimationEnd, so the save starts only after the fade ends.
     */
    private fun showCaptureAnimation() {
        val activity = activity ?: return
        activity.runOnUiThread {
            val animationListener = AnimationVisibilityListener(binding.animPhoto)
            binding.animPhoto.visibility = View.VISIBLE
            val animation = AlphaAnimation(1f, 0f)
            animation.duration = 300L
            animation.setAnimationListener(animationListener)
            binding.animPhoto.startAnimation(animation)
        }
    }

    /**
     * Refused while recording. With storage permission it goes straight to the animation and
     * capture. Otherwise it asks for permission and captures once STORAGE is granted. A denial
     * shows a toast when a rationale applies, and otherwise offers the app settings.
     */
    private fun capturePhoto() {
        if (viewModel.isProcessed) {
            ToastUtils.show(R.string.you_cant_capture_photo_when_recording)
        } else {
            val activity = activity
            if (activity != null && activity is MainActivity) {
                if (PermissionHelper.hasStoragePermission(activity)) {
                    showCaptureAnimation()
                } else {
                    activity.requestStoragePermission()
                    activity.setPermissionCallback(object : PermissionCallback {
                        override fun onPermissionGranted(code: PermissionCode) {
                            if (code == PermissionCode.STORAGE) {
                                showCaptureAnimation()
                            }
                        }

                        override fun onPermissionDenied(code: PermissionCode) {
                            if (code == PermissionCode.STORAGE) {
                                if (shouldShowRequestPermissionRationale(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    )
                                ) {
                                    ToastUtils.show(
                                        activity.resources.getString(R.string.you_need_to_grant_storage_permission)
                                    )
                                } else {
                                    OpenSettingPermissionDialog(
                                        activity,
                                        { activity.openAppSettings() }
                                    ).show()
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Second step of the recording chain: storage permission, then toggleVideoRecording. A denial
     * shows a toast when a rationale applies, and otherwise offers the app settings.
     */
    private fun checkStorageAndRecord(
        act: MainActivity
    ) {
        if (PermissionHelper.hasStoragePermission(act)) {
            toggleVideoRecording(act)
        } else {
            act.requestStoragePermission()
            act.setPermissionCallback(object : PermissionCallback {
                override fun onPermissionGranted(code: PermissionCode) {
                    if (code == PermissionCode.STORAGE) {
                        toggleVideoRecording(act)
                    }
                }

                override fun onPermissionDenied(code: PermissionCode) {
                    if (code == PermissionCode.STORAGE) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            ToastUtils.show(
                                act.resources.getString(R.string.you_need_to_grant_storage_permission)
                            )
                        } else {
                            OpenSettingPermissionDialog(
                                act,
                                { act.openAppSettings() }
                            ).show()
                        }
                    }
                }
            })
        }
    }

    /**
     * First step of the recording chain: audio permission, then checkStorageAndRecord. Tapping
     * while a recording runs passes through both checks and reaches toggleVideoRecording, which
     * stops it.
     */
    private fun startVideoRecordingWithPermission() {
        val act = activity
        if (act != null && act is MainActivity) {
            if (act.hasAudioPermission()) {
                checkStorageAndRecord(act)
            } else {
                act.requestAudioPermission()
                act.setPermissionCallback(object : PermissionCallback {
                    override fun onPermissionGranted(code: PermissionCode) {
                        if (code == PermissionCode.AUDIO) {
                            checkStorageAndRecord(act)
                        }
                    }

                    override fun onPermissionDenied(code: PermissionCode) {
                        if (shouldShowRequestPermissionRationale(
                                Manifest.permission.RECORD_AUDIO
                            )
                        ) {
                            ToastUtils.show(
                                act.resources.getString(R.string.you_need_to_grant_audio_permission)
                            )
                        } else {
                            OpenSettingPermissionDialog(
                                act,
                                { act.openAppSettings() }
                            ).show()
                        }
                    }
                })
            }
        }
    }

    override fun initViews() {
        // Reset before initSetupView, which may replace it with the remainder saved in
        // preferences.
        timeLimitMillis = defaultTimeLimitMillis
        viewModel.drawModel = args.drawModel
        val activity = activity ?: return
        fromCamera = args.imageFromCamera
        // Defaults to true, so the first opening shows the tutorial dialog and the showcase chain,
        // and setup waits until that chain ends.
        if (PreferenceUtils.getBoolean("is_show_case_sketch", true)) {
            binding.rlShowCaseObject.show()
            TutorialDialog(activity).show()
            showShowCase(activity)
        } else {
            initSetupView()
        }
        // Created after setup has started; the render coroutines reach it only with a null-safe
        // show on the main thread.
        outOfMemoryDialog = OutOfMemoryDialog(activity) {
            goBack()
        }
    }

    override fun initObservers() {
        // Each non-null layer posted by the view model replaces the current sticker, and null
        // posts are ignored.
        viewModel.drawableLive.observe(viewLifecycleOwner) { layer ->
            if (layer != null) {
                binding.stickerView.replace(layer)
            }
        }

    }

    /**
     * Clicks go through AppUtils.setTouchListener and arrive in onViewClick.
     */
    override fun initData() {
        with(binding) {
            AppUtils.setTouchListener(llBtnBack, this@SketchFragment)
            AppUtils.setTouchListener(llBtnRotate, this@SketchFragment)
            AppUtils.setTouchListener(llBtnCaptureVideo, this@SketchFragment)
            AppUtils.setTouchListener(llBtnLock, this@SketchFragment)
            AppUtils.setTouchListener(llBtnCapturePhoto, this@SketchFragment)
            AppUtils.setTouchListener(llBtnLineColor, this@SketchFragment)
            AppUtils.setTouchListener(btnSheet, this@SketchFragment)
            AppUtils.setTouchListener(layoutBottomSheet.tvBtnOrigin, this@SketchFragment)
            AppUtils.setTouchListener(layoutBottomSheet.tvBtnStyleSolid, this@SketchFragment)
            AppUtils.setTouchListener(layoutBottomSheet.tvBtnStyleHollow, this@SketchFragment)
        }

    }

    /**
     * Called from onViewBound so that every button and icon is sized as soon as the binding
     * exists.
     */
    fun resizeViews() {
        with(binding) {
            imgBack.resizeView(68)
            imgFlash.resizeView(68)
            imgLock.resizeView(68)
            imgRotate.resizeView(68)
            imgFlash.resizeView(68)
            imgTagRecord.resizeView(53, 23)
            imgCaptureVideo.resizeView(77, 57)
            imgCapturePhoto.resizeView(68)
            imgLineColor.resizeView(68)
            imgHideView.resizeView(80)
            layoutBottomSheet.tvBtnOrigin.resizeView(240, 88)
            layoutBottomSheet.tvBtnStyleHollow.resizeView(250, 100)
            layoutBottomSheet.tvBtnStyleSolid.resizeView(250, 100)
            llBtnBack.resizeView(196, 160)
            llBtnFlash.resizeView(196, 160)
            llBtnLock.resizeView(196, 160)
            llBtnRotate.resizeView(196, 160)
            llBtnCaptureVideo.resizeView(196, 160)
            llTimeRecord.resizeView(196, 160)
            llBtnCapturePhoto.resizeView(196, 160)
            llBtnLineColor.resizeView(196, 160)
        }
    }

    override fun onViewBound(view: View) {
        resizeViews()
    }

    override fun bindEvents() {
    }

    override fun onFragmentReady() {
        // Passes the banner and full-screen ad unit ids to the base class before the ads are
        // loaded or shown.
        initBannerAd(
            *arrayOf(
                "ca-app-pub-0000000000000000/0000000001",
                "ca-app-pub-0000000000000000/0000000001"
            )
        )
        initFullAd(
            *arrayOf(
                "ca-app-pub-0000000000000000/0000000002",
                "ca-app-pub-0000000000000000/0000000002"
            )
        )
    }

    /**
     * startCameraPreview registers this fragment as the callback, so a camera grant comes back
     * here and retries the preview.
     */
    override fun onPermissionGranted(code: PermissionCode) {
        if (code == PermissionCode.CAMERA) {
            startCameraPreview()
        }
    }


    /**
     * When the camera is denied but a rationale applies, it asks again. Otherwise it offers the
     * app settings: opening them sets isDrawReady so that onResume retries the camera on return,
     * and cancelling opens the exit dialog. Audio denials show a toast or offer the settings.
     */
    override fun onPermissionDenied(code: PermissionCode) {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (code == PermissionCode.CAMERA) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    activity.requestCameraPermission()
                } else {
                    OpenSettingPermissionDialog(
                        activity,
                        {
                            viewModel.isDrawReady = true
                            activity.openAppSettings()
                        },
                        {
                            showExitDialog()
                        }
                    ).show()
                }
            } else if (code == PermissionCode.AUDIO) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    ToastUtils.show(
                        activity.resources.getString(R.string.you_need_to_grant_audio_permission)
                    )
                } else {
                    OpenSettingPermissionDialog(
                        activity,
                        { activity.openAppSettings() }
                    ).show()
                }
            }
        }
    }

    /**
     * Lets onExtraTime cancel the running timer before starting a new one.
     */
    fun getCountdownTimer(): CountDownTimer? = countdownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openedAtMillis = System.currentTimeMillis()
    }

    /**
     * Logs before super.onDestroy, so each fragment instance sends one duration event.
     */
    override fun onDestroy() {
        logDrawDuration()
        super.onDestroy()
    }

    /**
     * Releases the banner and stops its loop, closes open dialogs, and stops an active recording.
     * It then saves the remainder before cancelling the timer; cancel does not call onFinish, so
     * the saved value stays at the last tick.
     */
    override fun onDestroyView() {
        releaseBannerAd()
        adsJob?.cancel()
        if (menuDialog?.isShowing == true) {
            menuDialog?.dismiss()
        }
        if (premiumDialog?.isShowing == true) {
            premiumDialog?.dismiss()
        }
        if (viewModel.isProcessed) {
            activeRecording?.stop()
            activeRecording?.close()
        }
        PreferenceUtils.putLong("time_draw_countdown", timeLimitMillis)
        countdownTimer?.cancel()
        executor?.shutdown()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * isDrawReady is a one-shot flag set when the user leaves for the app settings. It is cleared
     * whether the camera then starts or the permission is asked for again. Returning with the time
     * at 0 reopens the time-up menu.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (viewModel.isDrawReady) {
                if (activity.hasCameraPermission()) {
                    startCameraPreview()
                    viewModel.isDrawReady = false
                } else {
                    activity.requestCameraPermission()
                    viewModel.isDrawReady = false
                }
            }
            if (timeLimitMillis == 0L) {
                menuDialog?.show()
            }
        }
    }

    /**
     * Needs a MainActivity. With the camera permission and a back camera, it binds once the
     * provider future completes. Without a back camera it shows a toast and logs an event. Without
     * the permission it asks for it and waits for onPermissionGranted.
     */
    fun startCameraPreview() {
        val activity = activity
        if (activity != null && activity is MainActivity) {
            if (activity.hasCameraPermission()) {
                if (hasBackCamera(activity)) {
                    val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
                    cameraProviderFuture.addListener({
                        bindCameraProvider(
                            cameraProviderFuture, this
                        )
                    }, ContextCompat.getMainExecutor(activity))
                } else {
                    ToastUtils.show(activity.resources.getString(R.string.camera_no_available))
                    sendLog(LogEvents.CAMERA_NO_AVAILABLE)
                }
            } else {
                activity.requestCameraPermission()
                activity.setPermissionCallback(this)
            }
        }
    }

    /**
     * Routes clicks by view identity, for the views that initData registered.
     */
    override fun onViewClick(view: View, event: MotionEvent?) {
        with(binding) {
            when (view) {
                llBtnBack -> showExitDialog()
                llBtnLock -> {
                    val activity = activity
                    if (activity != null) {
                        // Flips the lock state, then sets the matching icon and the StickerView
                        // lock together so that they stay in step.
                        stickerLocked = !stickerLocked
                        if (stickerLocked) {
                            Glide.with(activity).load(R.drawable.ic_lock_sticker_true)
                                .into(binding.imgLock)
                            binding.stickerView.setLocked(true)
                        } else {
                            Glide.with(activity).load(R.drawable.ic_lock_sticker_false)
                                .into(binding.imgLock)
                            binding.stickerView.setLocked(false)
                        }
                    }
                }

                btnSheet -> {
                    // Both bars animate in parallel, and each disables btnSheet until it ends.
                    animateToolbar(); animateBottomSheet()
                }

                llBtnLineColor -> showColorPicker()
                llBtnCaptureVideo -> startVideoRecordingWithPermission()
                llBtnCapturePhoto -> capturePhoto()
                llBtnRotate -> flipLastSticker()

                // For each style button, the selection is updated first, then the style is stored
                // in the view model, then the layer is re-rendered at the current edge size.
                layoutBottomSheet.tvBtnOrigin -> {
                    updateStyleButtons(isOriginal = true, isHollow = false, isSolid = false)
                    viewModel.style = ConvertStyle.Original
                    updateImageDraw()
                }

                layoutBottomSheet.tvBtnStyleSolid -> {
                    updateStyleButtons(isOriginal = false, isHollow = false, isSolid = true)
                    viewModel.style = (
                        com.calsanor.drawanime.jalrilio.models.ConvertStyle.Solid
                    )
                    updateImageDraw()
                }

                layoutBottomSheet.tvBtnStyleHollow -> {
                    updateStyleButtons(isOriginal = false, isHollow = true, isSolid = false)
                    viewModel.style = ConvertStyle.Hollow
                    updateImageDraw()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sketch
    }

    /**
     * Declared inner so that it can call captureFromCamera. It keeps the overlay visible while the
     * fade runs, hides it at the end and then starts the photo save.
     */
    inner class AnimationVisibilityListener(
        private val view: View
    ) : Animation.AnimationListener {

        override fun onAnimationStart(
            animation: Animation
        ) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(
            animation: Animation
        ) {
            view.visibility = View.GONE
            captureFromCamera()
        }

        override fun onAnimationRepeat(
            animation: Animation
        ) {
        }
    }
}
