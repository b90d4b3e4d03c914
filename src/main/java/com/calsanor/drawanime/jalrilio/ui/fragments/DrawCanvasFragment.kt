/*
 * Runs a drawing canvas screen. Button taps arrive in onTouch and either act on drawingView
 * directly (undo, redo, reset, brush or eraser mode) or go through DrawCanvasViewModel, whose
 * color and brush-width LiveData are observed in bindEvents and pushed back into drawingView.
 * onViewBound loads the last saved drawing into the view; saving stores it in the view model,
 * exports it to a file and then navigates to the choose-draw screen with that file. A coroutine
 * held in bannerJob reloads a collapsible banner on a repeating delay while the network is up and
 * the user is not premium, and onDestroyView cancels it and releases the ad.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import ads.AdSize
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.DrawModel
import com.calsanor.drawanime.jalrilio.models.TypeDrawModel
import config.AdConfig
import config.PremiumStatus
import app.databinding.FragmentDrawCanvasBinding
import ui.dialogs.ColorPickerDialog
import extensions.hide
import extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import listeners.ViewTouchListener
import com.calsanor.drawanime.jalrilio.ui.fragments.DrawCanvasFragmentDirections
import utils.ToastUtils
import utils.getColorById
import utils.AppUtils
import viewmodel.DrawCanvasViewModel
import viewmodel.DrawCanvasViewModelFactory

class DrawCanvasFragment : BaseFragment<FragmentDrawCanvasBinding>(), ViewTouchListener {

    /**
     * Built lazily on first access with a factory that takes the host activity, so requireActivity
     * needs the fragment to be attached by then.
     */
    private val viewModel by viewModels<DrawCanvasViewModel> {
        DrawCanvasViewModelFactory(requireActivity())
    }

    /**
     * Null until initViews starts the loop; cancelled from onDestroyView and from refreshBannerAds
     * when ads cannot be shown.
     */
    private var bannerJob: Job? = null

    override fun getLayoutId(): Int = R.layout.fragment_draw_canvas

    override fun initViews() {
        startAdRefreshLoop()
        setupSizeSlider()
    }

    override fun bindEvents() {

        // A color change updates both the swatch preview and the brush; applyBrushColor accepts a
        // null color and falls back to black.
        viewModel.observeColorSelected.observe(viewLifecycleOwner) { color ->
            applyBrushColor(color)
            binding.drawingView.setBrushColor(color)
        }

        // Slider moves reach this observer through updateBrushSize in setupSizeSlider, so the
        // slider never sets the view's brush size directly.
        viewModel.observeBrushWidth.observe(viewLifecycleOwner) { width ->
            binding.drawingView.setSizeForBrush(width)
        }
    }

    override fun initData() {
        binding.run {
            // Every button delivers its taps to onTouch through AppUtils.setTouchListener.
            AppUtils.setTouchListener(btnSave, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnBack, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnBrush, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnErase, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnUndo, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnRedo, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnDeleteAll, this@DrawCanvasFragment)
            AppUtils.setTouchListener(btnColor, this@DrawCanvasFragment)
        }
    }

    override fun initObservers() {
        binding.run {
            imgBack.resizeView(64)
            imgBrush.resizeView(92)
            imgEraser.resizeView(92)
            imgUndo.resizeView(92)
            imgRedo.resizeView(92)
            imgReset.resizeView(92)
            btnColor.resizeView(92)
        }
    }

    /**
     * Restores the drawing kept by the view model; exportAndNavigate writes it back through
     * saveDrawing before exporting.
     */
    override fun onViewBound(view: View) {
        binding.drawingView.drawing = viewModel.loadLastDrawing()
    }

    override fun onFragmentReady() {
        initBannerAd(
            *arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000001")
        )
    }


    override fun onDestroyView() {
        releaseBannerAd()
        // The loop runs in its own Main-dispatcher scope rather than the view lifecycle, so
        // without this cancel it would keep calling refreshBannerAds after the view is gone.
        bannerJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Dispatches by identity of the touched view against the binding's buttons; the motion event
     * is unused, and a view matching no branch is ignored.
     */
    override fun onTouch(v: View?, eventMotion: MotionEvent?) {
        binding.run {
            when (v) {
                btnSave -> {
                    exportAndNavigate()
                }

                btnBack -> {
                    onBackFragment()
                }

                // Brush and eraser are mutually exclusive selections; the selection also tells the
                // drawing view whether strokes draw or erase.
                btnBrush -> {
                    setToggleStates(isBrushSelected = true, isEraserSelected = false)
                }

                btnErase -> {
                    setToggleStates(isBrushSelected = false, isEraserSelected = true)
                }

                btnUndo -> {
                    drawingView.undo()
                }

                btnRedo -> {
                    drawingView.redo()
                }

                btnDeleteAll -> {
                    drawingView.reset()
                }

                btnColor -> {
                    showColorPickerDialog()
                }


            }
        }
    }

    // Reloads the banner periodically until the job is cancelled.
    private fun startAdRefreshLoop() {
        // Each pass releases the previous banner before loading a new one, then waits the interval
        // from AdConfig; when refreshBannerAds cancels this job, the loop ends at that delay,
        // which is a cancellation point.
        bannerJob = CoroutineScope(Dispatchers.Main).launch {
            while (this.isActive) {
                releaseBannerAd()
                refreshBannerAds()
                delay(AdConfig.jalriLioDelayRefresh())
            }
        }
    }

    /**
     * Sets both selection flags and the erasing flag in one call so the buttons and the view's
     * mode stay in step.
     */
    private fun setToggleStates(
        isBrushSelected: Boolean,
        isEraserSelected: Boolean
    ) = binding.run {
        btnBrush.isSelected = isBrushSelected
        btnErase.isSelected = isEraserSelected
        drawingView.isErasing = isEraserSelected
    }

    private fun setupSizeSlider() {
        // Slider values are floats and toInt truncates them, so 12.7 becomes brush size 12.
        binding.slider.addOnChangeListener { slider, value, fromUser ->
            viewModel.updateBrushSize(value.toInt())
        }
    }

    /**
     * Rebuilds the swatch background as a rounded rectangle of radius 28; an existing background
     * tint list on tvHieuUng takes precedence, and safeColor (black when color is null) is used
     * only when no tint is set.
     */
    private fun applyBrushColor(color: Int?) {
        val circlePanel = GradientDrawable()
        val safeColor = color ?: binding.tvHieuUng.context.getColorById(R.color.black)
        circlePanel.apply {
            cornerRadius = 28f
            setColor(binding.tvHieuUng.backgroundTintList ?: ColorStateList.valueOf(safeColor))
        }
        binding.tvHieuUng.background = circlePanel
    }

    private fun showColorPickerDialog() {
        activity?.apply {
            ColorPickerDialog(this) { color ->
                viewModel.selectColor(color)
            }.show()
        }
    }

    /**
     * saveDrawing runs before the export whatever its outcome; on success the saved canvas file is
     * wrapped in a DrawModel of type CANVAS and passed with drawCanvasFragment as the expected
     * current destination, and on failure an error toast is shown.
     */
    private fun exportAndNavigate() {
        activity?.apply {
            viewModel.saveDrawing(binding.drawingView.drawing)
            val isExport = binding.drawingView.exportToFile(this)
            if (isExport) {
                DrawModel(TypeDrawModel.CANVAS, app.media.AppUtils.getSavedCanvasFile(this)).apply {
                    navigateWithDirectionsIfOnDestination(
                        R.id.drawCanvasFragment,
                        DrawCanvasFragmentDirections.factory.toChooseDrawFragment(this)
                    )
                }
            } else {
                ToastUtils.show("Error")
            }
        }
    }


    /**
     * Shows and loads the banner only with network and without premium; otherwise it hides the
     * container and cancels bannerJob, which also stops the refresh loop.
     */
    private fun refreshBannerAds() {
        activity?.apply {
            if (AppUtils.isNetworkAvailable(this) && !PremiumStatus.isPremium) {
                binding.lnBannerAds.show()
                loadAndShowBannerAdCollapse(
                    binding.lnBannerAds,
                    binding.adsView,
                    AdSize.HEIGHT_COLLAPSIBLE_BOTTOM
                )
            } else {
                binding.lnBannerAds.hide()
                bannerJob?.cancel()
            }
        }
    }
}
