/*
 * Trace screen whose onTouch routes taps on the back, rotate, color and lock buttons of the bound
 * editor layout. Back goes to the camera destination in Trace mode or pops back, depending on
 * navigateToTrace. Color opens a color-picker dialog whose confirmed choice becomes the root
 * layout's background. Lock flips stickerLocked and keeps the lock icon and the sticker view's
 * locked state in step with it. The lifecycle and setup overrides are all empty.
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.content.DialogInterface
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.navArgs
import app.args.TraceFragmentArgs
import com.calsanor.drawanime.jalrilio.R
import app.databinding.EditorBaseBinding
import com.calsanor.drawanime.jalrilio.base.BaseFragment
import com.calsanor.drawanime.jalrilio.models.TypeDraw
import com.bumptech.glide.Glide
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.xiaopo.flying.sticker.StickerView
import flag.ColorFlagView
import listeners.ViewTouchListener
import layers.ImageLayer

class TraceFragment : BaseFragment<EditorBaseBinding>(), ViewTouchListener {
    private val args: TraceFragmentArgs by navArgs()
    /**
     * True means the sticker view is locked and the locked icon is shown; starts unlocked.
     */
    private var stickerLocked = false
    /**
     * Read by openCameraOrGoBack to pick between opening the camera and going back.
     */
    private var navigateToTrace = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_trace
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun initObservers() {
    }

    override fun bindEvents() {

    }


    override fun onViewBound(view: View) {
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * The camera route passes R.id.traceFragment as the destination the navigation is tied to,
     * together with TypeDraw.Trace as the argument.
     */
    fun openCameraOrGoBack() {
        if (navigateToTrace) {
            navigateWithDirectionsIfOnDestination(R.id.traceFragment,
                TraceFragmentDirections.toCameraFragment(TypeDraw.Trace))
        } else onBackFragment()
    }


    /**
     * A null envelope leaves the current background unchanged.
     */
    private fun applyBackgroundColor(colorEnvelope: ColorEnvelope?) {
        colorEnvelope?.let { envelope ->
            binding.rootLayout.setBackgroundColor(envelope.color)
        }
    }

    /**
     * Does nothing while the fragment has no activity, because the dialog needs it as its context.
     */
    private fun showColorPicker() {
        activity?.let { context ->

            ColorPickerDialog.Builder(context)
                .setTitle(context.resources.getString(R.string.choose_color_background))
                .setPreferenceName("MyColorPickerDialog")
                .setPositiveButton(getString(R.string.ok),
                    ColorEnvelopeListener { colorEnvelope, fromUser ->
                        onColorSelected(colorEnvelope, fromUser)
                    })
                .setNegativeButton(getString(R.string.txt_cancel)) { dialogInterface, i ->
                    onColorPickerCancel(dialogInterface, i)
                }
                .attachAlphaSlideBar(true)
                .attachBrightnessSlideBar(true)
                .setBottomSpace(12)
                .also { builder ->
                    builder.colorPickerView.setFlagView(ColorFlagView(context, R.layout.flag_color_code))
                }
                .show()
        }
    }

    /**
     * fromUser is not checked, so every confirmed color is applied.
     */
    private fun onColorSelected(colorEnvelope: ColorEnvelope?, fromUser: Boolean) {
        applyBackgroundColor(colorEnvelope)
    }

    private fun onColorPickerCancel(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }


    /**
     * anchor is matched against the bound views, and any other view is ignored.
     */
    override fun onTouch(anchor: View?, event: MotionEvent?) {
        when (anchor) {
            binding.llBtnBack -> openCameraOrGoBack()
            binding.llBtnRotate -> {
                // With no stickers this is -1 and the flip is skipped; with three stickers it is
                // 2, the last in the list.
                val lastIndex = binding.stkSketch.stickerCount - 1
                if (lastIndex >= 0) {
                    // The cast throws if that sticker is not an ImageLayer.
                    val layer = binding.stkSketch.getStickers()[lastIndex] as ImageLayer
                    binding.stkSketch.flip(layer, StickerView.FLIP_HORIZONTALLY)
                }
            }
            binding.llBtnColor -> showColorPicker()
            binding.llBtnLock -> {
                // Without an activity the flag is not toggled, so it cannot drift from the icon
                // and the view.
                activity?.let {
                    stickerLocked = !stickerLocked
                    if (stickerLocked) {
                        Glide.with(it).load(R.drawable.ic_lock_sticker_true).into(binding.imgLock)
                        binding.stkSketch.setLocked(true)
                    } else {
                        Glide.with(it).load(R.drawable.ic_lock_sticker_false).into(binding.imgLock)
                        binding.stkSketch.setLocked(false)
                    }
                }
            }
        }
    }

}
