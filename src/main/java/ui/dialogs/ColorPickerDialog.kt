/*
 * Lets the user pick a color with a wheel plus alpha and brightness sliders, then hands the result
 * to onClickApply. initWindow wires the picker so that every color change is stored in
 * selectedColor. The apply touch reads that field, so it is the only state shared between picking
 * and applying.
 */
package ui.dialogs

import android.app.Activity
import com.calsanor.drawanime.jalrilio.R
import app.databinding.AbstractColorPickerBinding
import base.BaseDialog
import utils.AppUtils
import com.skydoves.colorpickerview.flag.BubbleFlag
import com.skydoves.colorpickerview.flag.FlagMode
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorPickerDialog(private val activity: Activity, private val onClickApply: (Int) -> Unit) :
    BaseDialog<AbstractColorPickerBinding>(activity) {

    /**
     * Starts at 0 and changes only through the picker listener, so applying before any color event
     * reports 0.
     */
    private var selectedColor: Int = 0

    override fun getLayoutId(): Int = R.layout.dialog_choose_color

    override fun initWindow() {
        // clipToOutline makes each slider container clip its children to the view's outline,
        // keeping slider content inside the container shape.
        mBinding.lnlAlpha.apply {
            clipToOutline = true
        }

        mBinding.lnlBrightNess.apply {
            clipToOutline = true
        }

        // A fading bubble flag is attached as the picker's indicator for the current color.
        val fadeFlag = BubbleFlag(context)
        fadeFlag.setFlagMode(FlagMode.FADE)

        val colorPickerView = mBinding.colorPickerView
        colorPickerView.flagView = fadeFlag
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, _ ->
            selectedColor = envelope.color
        })
        // Attaching the sliders feeds alpha and brightness changes into the picker's color, which
        // then reaches the listener above.
        colorPickerView.attachAlphaSlider(mBinding.alphaSlideBar)
        colorPickerView.attachBrightnessSlider(mBinding.brightnessSlideBar)
    }

    override fun applyImageSize() {
        app.media.AppUtils.setViewSize(mBinding.colorPickerView, 820, 820)
        app.media.AppUtils.setViewSize(mBinding.lnlAlpha, 750, 60)
        app.media.AppUtils.setViewSize(mBinding.lnlBrightNess, 750, 60)
    }

    /**
     * Touching llbtnApply applies the last recorded color and closes the dialog.
     */
    override fun onClickViews() {
        AppUtils.setTouchListener(mBinding.llbtnApply) { _, _ ->
            onClickApply.invoke(selectedColor)
            dismiss()
        }
    }
}
