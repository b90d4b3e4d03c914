/*
 * Shows a picture or a text layer as a movable sticker for tracing, with style buttons, edge and
 * opacity seek bars, background and line colour pickers, lock, remove and panel-hiding controls.
 * initViews stores the navigation draw model in the view model and then either runs a step-by-step
 * tutorial that ends in initSetupView or calls initSetupView directly. The first picture is loaded
 * and rendered on an IO coroutine and added as a sticker, while later renders, started by
 * updateImageDraw, come back through the layer LiveData observed in bindEvents and replace it. A
 * coroutine loop refreshes the banner ad until premium status, loss of network or onDestroyView
 * cancels it. The back button leads through an exit dialog and an optional interstitial before
 * navigating away.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ads.AdConfig
import ads.PremiumManager
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import banner.BannerSize
import com.calsanor.drawanime.jalrilio.ui.fragments.ReturnToChooseCallback
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.ConvertStyle
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import ui.dialogs.ExitAppDialog
import ui.dialogs.LoadingAdDialog
import ui.dialogs.OutOfMemoryDialog
import ui.dialogs.UseTraceDialog
import app.args.SketchFragmentArgs
import app.jalrilio.viewmodel.DrawViewModel
import app.jalrilio.viewmodel.DrawViewModelFactory
import app.media.AppUtils
import utils.PreferenceUtils
import utils.AppUtils.isNetworkAvailable
import utils.AppUtils.setTouchListener
import app.databinding.AbstractSketchEditorBinding
import com.bumptech.glide.Glide
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import experiment.ExperimentManager
import experiment.ExperimentVariant
import extensions.hide
import extensions.show
import layers.DrawableLayer
import layers.ImageLayer
import listeners.ViewClickListener
import org.opencv.core.Scalar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tutorial.TargetClickListener
import flag.ColorFlagView

/**
 * Touches on the buttons registered in initData all arrive at onClick, which tells them apart by
 * view identity.
 */
class TraceNewFragment : BaseFragment<AbstractSketchEditorBinding>(), ViewClickListener  {

    /**
     * Stays null until initExitDialog runs at the end of initSetupView, so showExitDialog does
     * nothing before then.
     */
    private var exitDialog: ExitAppDialog? = null
    /**
     * The factory receives the activity. The view model holds the draw model, source bitmap,
     * convert style, stroke colour and rendered layer that this fragment reads back on later
     * calls.
     */
    private val viewModel by viewModels<DrawViewModel> {
        DrawViewModelFactory(requireActivity())
    }
    /**
     * Flipped on each lock tap in onClick, and the sticker view's lock and the lock icon follow
     * it.
     */
    private var isLocked: Boolean = false
    private val args: SketchFragmentArgs by navArgs()

    private var cachedPath: String = ""
    /**
     * Both visibility flags flip only when their animation ends; hideViewCard is disabled
     * meanwhile, so a toggle cannot start from a stale value.
     */
    private var isToolbarVisible = true
    private var isBottomSheetVisible = true
    /**
     * Assigned only in setupOrigin, when the first rendered bitmap is wrapped as a layer.
     */
    private var selectedSticker: ImageLayer? = null
    /**
     * Read on exit to choose between returning to chooseObjectFragment and a plain back
     * navigation.
     */
    private var fromCamera: Boolean = false
    private var outOfMemoryDialog: OutOfMemoryDialog? = null

    /**
     * Evaluated once when the fragment is constructed; it decides whether the exit interstitial is
     * enabled.
     */
    private val isCtrSpamVariant: Boolean = ExperimentManager.get().getVariant() == ExperimentVariant.CTR_SPAM
    private var adRefreshJob: Job? = null

    private fun getNavArgs(): SketchFragmentArgs {
        return args
    }

    private fun getViewModelInstance(): DrawViewModel {
        return viewModel
    }

    /**
     * Removes the most recently added sticker and does nothing when the view is empty: with zero
     * stickers lastIndex is -1. Once the count reaches zero, the bindEvents observer no longer
     * puts rendered layers back.
     */
    private fun removeLastSticker() {
        val lastIndex = (binding.stickerView.stickerCount - 1)
        if (lastIndex < 0)
            return
        binding.stickerView.remove(binding.stickerView.stickers[lastIndex])
    }

    /**
     * Decodes from app assets when the model type is ASSET, otherwise from a file with its EXIF
     * orientation applied. Returns null when the model has no path or any exception occurs in the
     * file branch. An OutOfMemoryError from either branch shows the out-of-memory dialog on the
     * main thread and also returns null. It is a suspend function because of that main-thread
     * switch.
     */
    private suspend fun getBitmapFromPath(activity: Activity): Bitmap? {
        return try {
            val model = getViewModelInstance().getDrawModel()
            val path = model?.pathData
            if (path != null) {

                // For ASSET models, pathData is a path inside the assets folder and the stream is
                // closed by use once decoding finishes.
                if (getViewModelInstance().getDrawModel()?.typeModel == TypeDrawModel.ASSET) {
                    activity.assets.open(path).use { ims -> BitmapFactory.decodeStream(ims) }
                } else {
                    try {
                        // If decoding returns null, the width access below throws and the
                        // surrounding catch turns that into a null result.
                        val bitmap = BitmapFactory.decodeFile(path)
                        val exif = ExifInterface(path)
                        val orientation = exif.getAttributeInt(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL
                        )
                        // Any angle other than the two marker values is applied as a plain
                        // rotation, so an angle of 90 turns the picture 90 degrees clockwise.
                        val rotationAngle = AppUtils.rotationFromExifOrientation(orientation)
                        val matrix = Matrix()
                        // -1 and -180 mark mirrored orientations
                        when (rotationAngle) {
                            -1 -> {
                                // The horizontal flip is applied before the 90-degree rotation.
                                // createBitmap shifts the mapped rectangle back to the origin, so
                                // the pivot only decides the flip axis, not where the output
                                // lands.
                                matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                                matrix.postRotate(90f)
                            }
                            -180 -> matrix.preScale(-1f, 1f, bitmap.width.toFloat(), bitmap.height.toFloat())
                            else -> matrix.postRotate(rotationAngle.toFloat())
                        }

                        // filter=true smooths pixels when the matrix rotates or mirrors, and the
                        // output takes the rotated dimensions, for example 3000x4000 becoming
                        // 4000x3000 after a 90-degree turn.
                        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)

                    } catch (e: Exception) {
                        null
                    }
                }

            } else
                null
        } catch (e: OutOfMemoryError) {
            // This method runs on an IO coroutine, so the dialog has to be shown from the main
            // dispatcher.
            withContext(Dispatchers.Main) {
                outOfMemoryDialog?.show()
            }
            null
        }
    }

    /**
     * Each pass first releases the previous banner, then decides whether to load a new one, then
     * waits AdConfig's delay. The job runs in its own scope, so it is stopped only through
     * adRefreshJob: by onDestroyView, or by showOrHideBanner for premium or offline users. A
     * cancel issued during the loop ends it at the next delay.
     */
    private fun initAdsShowCollapse() {
        // Reloads the collapsible banner periodically while the fragment is active
        adRefreshJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                releaseBannerAd()
                showOrHideBanner()
                delay(AdConfig.getRefreshDelay())
            }
        }
    }

    /**
     * Starts the ad loop, hides the tutorial overlay and hides the controls that do not apply to
     * the model type. TEXT models get their text layer added directly and skip bitmap rendering.
     * Other types either load and render from scratch (setupOrigin) or, when the view model
     * already holds a result, restore the style buttons and render again. Both paths finish by
     * wiring the seek bars and creating the exit dialog.
     */
    private fun initSetupView() {
        initAdsShowCollapse()
        binding.showCaseLayout.hide()

        val model = getViewModelInstance().getDrawModel()
        model?.typeModel?.let { updateTypeLayout(it) }
        // For TEXT, the view model rebuilds its text layer before it is read; the early return
        // skips the bitmap code below.
        if (getViewModelInstance().getDrawModel()?.typeModel == TypeDrawModel.TEXT) {
            getViewModelInstance().updateText()
            getViewModelInstance().getTextLayer()?.let {
                binding.stickerView.addSticker(it)
            }
            initSeekBars()
            initExitDialog()
            return
        } else {
            when (getViewModelInstance().getDrawModel()?.typeModel) {
                TypeDrawModel.CANVAS -> {
                }
                else -> {
                }
            }
        }
        // A null result means nothing has been rendered in this view model yet; a non-null one
        // means the view is being rebuilt while the view model keeps its state.
        if (getViewModelInstance().getResultBitmap() == null) {
            setupOrigin()
        } else {
            // Original and Hollow map to their buttons; every other style, including Solid,
            // selects the solid button.
            when(getViewModelInstance().getConvertStyle()) {
                ConvertStyle.Original -> updateStyleButtons(true, false, false)
                ConvertStyle.Hollow -> updateStyleButtons(false, true, false)
                else -> updateStyleButtons(false, false, true)
            }

            if (getViewModelInstance().getLayerLiveData() != null) {
                activity?.let { activity ->
                    val content = activity.resources.getString(R.string.waiting)
                    val dialog = LoadingAdDialog(activity, content)
                    dialog.show()
                    // Rendering runs on IO; the sticker view is touched only after switching back
                    // to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // The buttons keep the style selected above. The new view shows no
                            // picture yet, so the rendered layer is added; later renders replace it.
                            getViewModelInstance().renderBitmap(binding.sketchInclude.sbEdge.progress)
                            withContext(Dispatchers.Main) {
                                // The count check stops a second copy from being stacked when a
                                // layer is already shown.
                                if (binding.stickerView.stickerCount == 0)
                                    getViewModelInstance().getLayerLiveData().value?.let { binding.stickerView.addSticker(it) }
                                dialog.dismiss()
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
        initSeekBars()
        initExitDialog()
    }

    /**
     * Covers three cases: online and premium hides the banner and stops the loop; online and not
     * premium shows the container and loads a collapsible bottom banner; offline hides it and
     * stops the loop. After a stop, the banner stays hidden until initAdsShowCollapse runs again,
     * and that happens only in initSetupView.
     */
    private fun showOrHideBanner() {
        activity?.let { activity ->
            if (isNetworkAvailable(activity)) {
                if (PremiumManager.isPremium()) {
                    binding.bannerAdsLayout.hide()
                    adRefreshJob?.cancel()
                } else {
                    binding.bannerAdsLayout.show()
                    loadAndShowBannerAdCollapse(
                        binding.bannerAdsLayout,
                        binding.rootLayout,
                        BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
                    )
                }

            } else {
                binding.bannerAdsLayout.hide()
                adRefreshJob?.cancel()
            }
        }
    }

    private fun createExitCallback(): () -> Unit {
        return {
            onBackFragmentDelayed()
        }
    }

    /**
     * Sets a 7000 ms interstitial delay and enables the ad only for the CTR_SPAM variant. Once the
     * ad flow reports back, it navigates 100 ms later on the main looper whether or not an ad was
     * shown. The ad manager is released only when one was shown.
     */
    private fun onBackFragmentDelayed() {
        setFullAdDelay(7000L)
        setFullAdEnabled(isCtrSpam())
        showFullAd(object : ReturnToChooseCallback {
            override fun onResult(isShown: Boolean) {
                if (isShown) {
                    releaseAdManager()
                }

                // Leaving for chooseObjectFragment when the picture came from the camera skips the
                // intermediate screen rather than popping one step.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fromCamera)
                        onBackFragment(R.id.chooseObjectFragment)
                    else
                        onBackFragment()
                }, 100)
            }
        })
    }

    /**
     * Changes only the root layout colour; the rendered drawing is not touched, and a null
     * envelope changes nothing.
     */
    private fun applyBackgroundColor(colorEnvelope: ColorEnvelope?) {
        colorEnvelope?.let {
            val color = it.color
            binding.rootLayout.setBackgroundColor(color)
        }
    }

    /**
     * Text models take the colour as a plain int and recolour the text layer. Other models take it
     * as an OpenCV Scalar stroke colour and need a full re-render to show it.
     */
    private fun applyLineColor(envelope: ColorEnvelope?) {
        envelope?.let {
            val color = envelope.color
            if (getViewModelInstance().getDrawModel()?.typeModel == TypeDrawModel.TEXT) {
                getViewModelInstance().setColor(color)
                getViewModelInstance().applyTextColor()
            } else {
                getViewModelInstance().setStrokeColor(colorToScalar(color))
                updateImageDraw()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateStyleButtons(isOriginal: Boolean, isHollow: Boolean, isSolid: Boolean) {
        val context = activity ?: return
        val bottomSheet = binding.sketchInclude
        bottomSheet.tvBtnOrigin.isSelected = isOriginal
        bottomSheet.tvBtnStyleSolid.isSelected = isSolid

        bottomSheet.tvBtnStyleHollow.isSelected = isHollow

        bottomSheet.sbEdge.isEnabled = !isOriginal
        if (isOriginal) {
            bottomSheet.sbEdge.setProgressDrawableTiled(context.getDrawable(R.drawable.seekbar_progress_disable))
        } else {
            bottomSheet.sbEdge.progressDrawable = context.getDrawable(R.drawable.seekbar_progress)
        }
    }

    /**
     * Builds a chain of tutorial targets: overlay, background, line colour, original, solid,
     * hollow, edge size, opacity. The same listener object is passed on at each step and picks the
     * next target from the view that was just clicked. Only after the opacity step does it run
     * initSetupView and store false under "is_show_case_trace", so the picture appears after the
     * tutorial and initViews skips it next time.
     */
    private fun setupAndShowShowCase(activity: Activity) {
        val originText = activity.resources.getString(R.string.original)
        val drawingText = activity.resources.getString(R.string.drawing_object)
        val solidText = activity.resources.getString(R.string.solid)
        val hollowText = activity.resources.getString(R.string.hollow)
        val opacityText = activity.resources.getString(R.string.opacity)
        val sizeEdgeText = activity.resources.getString(R.string.size_edge)
        val backgroundText = activity.resources.getString(R.string.change_background)
        val colorLineText = activity.resources.getString(R.string.line_color)

        val originContent = activity.resources.getString(R.string.content_show_case_original)
        val drawingContent = activity.resources.getString(R.string.content_show_case_drawing_object)
        val solidContent = activity.resources.getString(R.string.content_show_case_solid)
        val hollowContent = activity.resources.getString(R.string.content_show_case_hollow)
        val opacityContent = activity.resources.getString(R.string.content_show_case_opacity)
        val sizeEdgeContent = activity.resources.getString(R.string.content_show_case_size_edge)
        val colorLineContent = activity.resources.getString(R.string.content_show_case_line_color)
        val backgroundContent =
            activity.resources.getString(R.string.content_show_case_background)
        activity.resources.getString(R.string.content_show_case_background)

        CoroutineScope(Dispatchers.Main).launch {
            showTutorialTarget(
                binding.showCaseLayout, drawingText, drawingContent,
                object : TargetClickListener {
                    override fun onClick(view: View) {
                        when (view) {
                            binding.showCaseLayout -> {
                                showTutorialTarget(binding.backgroundButtonLayout, backgroundText, backgroundContent, this)
                            }

                            binding.backgroundButtonLayout -> {
                                showTutorialTarget(binding.lineColorButtonLayout, colorLineText, colorLineContent,
                                    this)
                            }

                            binding.lineColorButtonLayout -> {
                                showTutorialTarget(
                                    binding.sketchInclude.tvBtnOrigin, originText,
                                    originContent,
                                    this
                                )
                            }

                            binding.sketchInclude.tvBtnOrigin -> {
                                showTutorialTarget(
                                    binding.sketchInclude.tvBtnStyleSolid, solidText,
                                    solidContent,
                                    this
                                )
                            }

                            binding.sketchInclude.tvBtnStyleSolid -> showTutorialTarget(
                                binding.sketchInclude.tvBtnStyleHollow, hollowText,
                                hollowContent,
                                this
                            )

                            binding.sketchInclude.tvBtnStyleHollow -> showTutorialTarget(
                                binding.sketchInclude.llEdge, sizeEdgeText,
                                sizeEdgeContent,
                                this
                            )

                            binding.sketchInclude.llEdge -> showTutorialTarget(
                                binding.sketchInclude.llOpacity, opacityText,
                                opacityContent,
                                this
                            )

                            binding.sketchInclude.llOpacity -> {
                                initSetupView()
                                PreferenceUtils.putBoolean("is_show_case_trace", false)
                            }
                        }
                    }
                })
        }
    }

    /**
     * The second lambda is empty, so the dialog's other action only closes it.
     */
    private fun initExitDialog() {
        activity?.let {
            // Closing this dialog runs the exit callback, which shows the interstitial and then
            // navigates back.
            exitDialog = ExitAppDialog(it,
                createExitCallback(), {})
        }
    }

    /**
     * Shows a waiting dialog, then on IO loads the source bitmap, stores it in the view model and
     * renders it with the current edge progress. Back on Main it selects Original and adds the
     * result as a new DrawableLayer. It adds the layer itself because the bindEvents observer
     * replaces a layer only when one already exists. It returns at once if the fragment is
     * detached.
     */
    private fun setupOrigin() {
        val activity = activity ?: return
        val content = activity.resources.getString(R.string.waiting)
        val dialog = LoadingAdDialog(activity, content)
        dialog.show()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val sourceBitmap = getBitmapFromPath(activity)
                // originalBitmap is null when loading failed, and renderBitmap runs with it.
                getViewModelInstance().setOriginalBitmap(sourceBitmap)
                val bitmap = getViewModelInstance().renderBitmap(binding.sketchInclude.sbEdge.progress)
                withContext(Dispatchers.Main) {
                    updateStyleButtons(true, false, false)
                    selectedSticker = DrawableLayer(BitmapDrawable(activity.resources, bitmap))
                    selectedSticker?.let {
                        binding.stickerView.addSticker(it)
                    }
                    dialog.dismiss()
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
     * Opacity acts on the whole sticker view at once. The edge bar only triggers a re-render when
     * released, and that render reads the bar's current progress.
     */
    private fun initSeekBars() {
        val bottomSheet = binding.sketchInclude
        bottomSheet.sbOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress is divided by 10, so a progress of 5 gives alpha 0.5 and 10 gives fully
                // opaque.
                binding.stickerView.alpha = progress.toFloat() / 10
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        bottomSheet.sbEdge.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Re-rendering only when the drag ends means one render per gesture instead of one per
            // progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                updateImageDraw()
            }

        })
    }

    /**
     * TEXT hides the edge size and all three style buttons. CANVAS hides the same controls plus
     * the line colour button. Any other type keeps the layout as inflated.
     */
    private fun updateTypeLayout(type: TypeDrawModel) {
        with(binding) {
            if (type == TypeDrawModel.TEXT) {
                sketchInclude.llEdge.hide()
                sketchInclude.tvBtnOrigin.hide()
                sketchInclude.tvBtnStyleHollow.hide()
                sketchInclude.tvBtnStyleSolid.hide()
            } else if (type == TypeDrawModel.CANVAS) {
                sketchInclude.llEdge.hide()
                sketchInclude.tvBtnOrigin.hide()
                sketchInclude.tvBtnStyleHollow.hide()
                sketchInclude.tvBtnStyleSolid.hide()
                sketchInclude.tvBtnStyleSolid.hide()
                lineColorButtonLayout.hide()
            }
        }
    }

    /**
     * The two builders differ only in title, preference name and callbacks. The different
     * preference names let ColorPickerView remember the last chosen colour separately for the
     * background picker and the line picker. The flag view shows the colour code above the
     * picker's selector.
     */
    private fun showColorPicker(isBackgroundPicker: Boolean) {
        activity?.let { activity ->
            val builder = if (isBackgroundPicker)
                ColorPickerDialog.Builder(activity)
                    .setTitle(activity.resources.getString(R.string.choose_color_background))
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton(
                        getString(R.string.ok),
                        ColorEnvelopeListener { colorEnvelope, _ -> applyBackgroundColor(colorEnvelope) }
                    )
                    .setNegativeButton(
                        getString(R.string.txt_cancel)
                    ) { dialogInterface, i -> onColorCancel(dialogInterface, i) }
                    .attachAlphaSlideBar(true) // the default value is true.
                    .attachBrightnessSlideBar(true) // the default value is true.
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
            else
                ColorPickerDialog.Builder(activity)
                    .setTitle(activity.resources.getString(R.string.choose_color_line_draw))
                    .setPreferenceName("MyColorDialog")
                    .setPositiveButton(
                        getString(R.string.ok),
                        ColorEnvelopeListener { colorEnvelope, _ -> applyLineColor(colorEnvelope) }
                    )
                    .setNegativeButton(
                        getString(R.string.txt_cancel)
                    ) { dialogInterface, i -> onLineColorCancel(dialogInterface, i) }
                    .attachAlphaSlideBar(true) // the default value is true.
                    .attachBrightnessSlideBar(true) // the default value is true.
                    .setBottomSpace(12) // set a bottom space between the last slidebar and buttons.
            val colorPickerView = builder.colorPickerView
            colorPickerView.flagView = ColorFlagView(activity, R.layout.flag_color_code)
            builder.show()
        }
    }

    private fun onColorCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    private fun onLineColorCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

    /**
     * Shows a waiting dialog and re-renders on IO using the current edge progress together with
     * the style and colour stored in the view model. Called after a style button, the edge bar
     * release and a line colour change. An OutOfMemoryError closes the waiting dialog and shows
     * the out-of-memory dialog instead.
     */
    private fun updateImageDraw() {
        activity?.let { activity ->
            val content = activity.resources.getString(R.string.waiting)
            val dialog = LoadingAdDialog(activity, content)
            dialog.show()
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // The result is not used here; the rendered layer reaches the sticker view
                        // through the getLayerLiveData() observer in bindEvents.
                        getViewModelInstance().renderBitmap(binding.sketchInclude.sbEdge.progress)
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
                onBackFragment()
            }
        }
    }

    /**
     * Animates contentLayout's height over 300 ms, from the 160dp dimension to 0 when visible and
     * from 0 back when hidden. The end listener swaps the icon and flips the flag: starting
     * visible, the height runs 160dp→0, the icon becomes unfull and the flag becomes false.
     */
    private fun toggleBottomSheet() {
        val context = activity ?: return
        val valueAnim = if (isBottomSheetVisible)
            ValueAnimator.ofInt(context.resources.getDimensionPixelSize(R.dimen.size_bottom_sheet_160dp), 0)
        else
            ValueAnimator.ofInt(0, context.resources.getDimensionPixelSize(R.dimen.size_bottom_sheet_160dp))
        valueAnim.addUpdateListener(this::onBottomSheetAnimUpdate)
        valueAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.hideViewCard.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.hideViewCard.isEnabled = true
                if (isBottomSheetVisible)
                    Glide.with(context).load(R.drawable.ic_hide_view_unfull).into(binding.hideViewImage)
                else
                    Glide.with(context).load(R.drawable.ic_hide_view_full).into(binding.hideViewImage)
                isBottomSheetVisible = !isBottomSheetVisible
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        valueAnim.duration = 300
        valueAnim.start()
    }

    private fun onBottomSheetAnimUpdate(valueAnimator: ValueAnimator?) {
        // ofInt animators yield Int values; assigning the params back makes the view lay out at
        // the new height on every frame.
        val height = valueAnimator?.animatedValue as Int
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = height
        binding.contentLayout.layoutParams = layoutParams
    }

    /**
     * Same animation for the toolbar height. Both toggles always start together from hideViewCard
     * with the same duration, so the two flags stay in step and both write the same icon into
     * hideViewImage.
     */
    private fun toggleToolbar() {
        val context = activity ?: return
        val valueAnim = if (isToolbarVisible)
            ValueAnimator.ofInt(context.resources.getDimensionPixelSize(R.dimen.size_toolbar), 0)
        else
            ValueAnimator.ofInt(0, context.resources.getDimensionPixelSize(R.dimen.size_toolbar))
        valueAnim.addUpdateListener(this::onToolbarAnimUpdate)
        valueAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.hideViewCard.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.hideViewCard.isEnabled = true
                if (isToolbarVisible)
                    Glide.with(context).load(R.drawable.ic_hide_view_unfull).into(binding.hideViewImage)
                else
                    Glide.with(context).load(R.drawable.ic_hide_view_full).into(binding.hideViewImage)
                isToolbarVisible = !isToolbarVisible
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        valueAnim.duration = 300
        valueAnim.start()
    }

    private fun onToolbarAnimUpdate(valueAnimator: ValueAnimator?) {
        val height = valueAnimator?.animatedValue as Int
        val layoutParams = binding.toolbarLayout.layoutParams
        layoutParams.height = height
        binding.toolbarLayout.layoutParams = layoutParams
    }

    /**
     * Splits an ARGB colour int into a red, green, blue, alpha Scalar, so 0xFF112233 becomes (17,
     * 34, 51, 255).
     */
    fun colorToScalar(color: Int) =
        Scalar(
            Color.red(color).toDouble(),
            Color.green(color).toDouble(),
            Color.blue(color).toDouble(),
            Color.alpha(color).toDouble(),
        )

    fun isCtrSpam(): Boolean {
        return isCtrSpamVariant
    }

    fun showExitDialog() {
        exitDialog?.show()
    }

    /**
     * The draw model must be stored before initSetupView, which reads it to pick the layout and
     * the loading path. With the preference unset or true, the trace dialog and the tutorial run
     * and setup waits for the tutorial to finish.
     */
    override fun initViews() {
        activity?.let { activity ->
            fromCamera = getNavArgs().imageFromCamera
            getViewModelInstance().setDrawModel(getNavArgs().drawModel)
            if (PreferenceUtils.getBoolean("is_show_case_trace", true)) {
                binding.showCaseLayout.show()
                val dialog = UseTraceDialog(activity)
                dialog.show()
                setupAndShowShowCase(activity)
            } else {
                initSetupView()
            }
            // Created after setup has started; every use goes through outOfMemoryDialog?. so a null
            // dialog is skipped.
            outOfMemoryDialog = OutOfMemoryDialog(activity, ::showExitDialog)
        }
    }
    override fun bindEvents() {
        // A new layer takes the place of the picture shown; with none shown (before setupOrigin
        // adds it, or after Remove) it is not added.
        getViewModelInstance().getLayerLiveData().observe(viewLifecycleOwner) { sticker ->
            if (sticker != null && binding.stickerView.stickerCount > 0)
                binding.stickerView.replace(sticker)
        }
    }
    /**
     * Registers every button whose tap onClick handles; the seek bars get their listeners
     * separately in initSeekBars.
     */
    override fun initData() {
        with(binding) {
            setTouchListener(backButtonLayout, this@TraceNewFragment)
            setTouchListener(rotateButtonLayout, this@TraceNewFragment)
            setTouchListener(lockButtonLayout, this@TraceNewFragment)
            setTouchListener(backgroundButtonLayout, this@TraceNewFragment)
            setTouchListener(lineColorButtonLayout, this@TraceNewFragment)
            setTouchListener(hideViewCard, this@TraceNewFragment)
            setTouchListener(sketchInclude.tvBtnOrigin, this@TraceNewFragment)
            setTouchListener(sketchInclude.tvBtnStyleSolid, this@TraceNewFragment)
            setTouchListener(sketchInclude.tvBtnStyleHollow, this@TraceNewFragment)
        }
    }
    override fun initObservers() {
        with(binding) {
            backImage.resizeView(68)
            lockImage.resizeView(68)
            rotateImage.resizeView(68)
            backgroundImage.resizeView(68)
            lineColorImage.resizeView(68)
            sketchInclude.tvBtnOrigin.resizeView(240, 88)
            sketchInclude.tvBtnStyleHollow.resizeView(250, 100)
            sketchInclude.tvBtnStyleSolid.resizeView(250, 100)
        }
    }

    override fun onViewBound(view: View) {
    }

    override fun onFragmentReady() {
        initBannerAd(*arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000001"))
        initFullAd(*arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000002"))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trace_new
    }

    /**
     * Releasing the banner and cancelling the loop before super means no later iteration touches
     * this view's binding.
     */
    override fun onDestroyView() {
        releaseBannerAd()
        adRefreshJob?.cancel()
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }
    /**
     * The MotionEvent is ignored; dispatch depends only on which registered view was tapped.
     */
    override fun onClick(view: View, e: MotionEvent?) {
        if (view == binding.backButtonLayout) {
            showExitDialog()
        } else if (view == binding.lockButtonLayout) {
            val activity = activity ?: return
            // The lock state is inverted first, so the branch below applies the new value to the
            // icon and to the sticker view.
            isLocked = !isLocked
            if (isLocked) {
                Glide.with(activity).load(R.drawable.ic_lock_sticker_true).into(binding.lockImage)
                binding.stickerView.setLocked(true)
            } else {
                Glide.with(activity).load(R.drawable.ic_lock_sticker_false).into(binding.lockImage)
                binding.stickerView.setLocked(false)
            }
        } else if (view == binding.hideViewCard) {
            toggleBottomSheet()
            toggleToolbar()
        } else if (view == binding.backgroundButtonLayout) {
            showColorPicker(true)
        } else if (view == binding.lineColorButtonLayout) {
            showColorPicker(false)
        } else if (view == binding.rotateButtonLayout) {
            // The rotate button removes the topmost sticker.
            removeLastSticker()
        } else if (view == binding.sketchInclude.tvBtnOrigin) {
            // Each style button selects itself, stores the matching ConvertStyle, then re-renders
            // so the stored style is used.
            updateStyleButtons(true, false, false)
            getViewModelInstance().setConvertStyle(ConvertStyle.Original)
            updateImageDraw()
        } else if (view == binding.sketchInclude.tvBtnStyleSolid) {
            updateStyleButtons(false, false, true)
            getViewModelInstance().setConvertStyle(ConvertStyle.Solid)
            updateImageDraw()
        } else if (view == binding.sketchInclude.tvBtnStyleHollow) {
            updateStyleButtons(false, true, false)
            getViewModelInstance().setConvertStyle(ConvertStyle.Hollow)
            updateImageDraw()
        }
    }
}
