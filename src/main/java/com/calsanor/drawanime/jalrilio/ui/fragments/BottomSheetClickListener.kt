package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import app.databinding.EditorScreenBinding
import tutorial.TargetClickListener
import utils.PreferenceUtils

/**
 * Tutorial chain: each clicked target shows the next one with this same listener, so clicks walk
 * adContainer, origin, solid, hollow, edge, opacity, timer, then video capture.
 */
class BottomSheetClickListener internal constructor(
    private val binding: EditorScreenBinding,
    private val fragment: SketchFragment,
    private val originTitle: String,
    private val originDescription: String,
    private val solidTitle: String,
    private val solidDescription: String,
    private val hollowTitle: String,
    private val hollowDescription: String,
    private val edgeTitle: String,
    private val edgeDescription: String,
    private val opacityTitle: String,
    private val opacityDescription: String,
    private val timeTitle: String,
    private val timeDescription: String,
    private val captureTitle: String,
    private val captureDescription: String,
) : TargetClickListener {

    override fun onClick(view: View) {
        // Views are matched by identity against the binding's views; any other view does nothing.
        when (view) {
            // adContainer starts the chain, so the origin button is the first highlighted target.
            binding.adContainer -> {
                fragment.showTutorialTarget(
                    binding.toolbarPanel.tvBtnOrigin,
                    originTitle,
                    originDescription,
                    onClick = this
                )
            }
            binding.toolbarPanel.tvBtnOrigin -> {
                fragment.showTutorialTarget(
                    binding.toolbarPanel.tvBtnStyleSolid,
                    solidTitle,
                    solidDescription,
                    onClick = this
                )
            }
            binding.toolbarPanel.tvBtnStyleSolid -> {
                fragment.showTutorialTarget(
                    binding.toolbarPanel.tvBtnStyleHollow,
                    hollowTitle,
                    hollowDescription,
                    onClick = this
                )
            }
            binding.toolbarPanel.tvBtnStyleHollow -> {
                fragment.showTutorialTarget(
                    binding.toolbarPanel.llEdge,
                    edgeTitle,
                    edgeDescription,
                    onClick = this
                )
            }
            binding.toolbarPanel.llEdge -> {
                fragment.showTutorialTarget(
                    binding.toolbarPanel.llOpacity,
                    opacityTitle,
                    opacityDescription,
                    onClick = this
                )
            }
            binding.toolbarPanel.llOpacity -> {
                fragment.showTutorialTarget(
                    binding.titleText,
                    timeTitle,
                    timeDescription,
                    onClick = this
                )
            }
            // The timer step points to the video capture button, using the capture title and
            // description.
            binding.titleText -> {
                fragment.showTutorialTarget(
                    binding.canvasLayout,
                    captureTitle,
                    captureDescription,
                    onClick = this
                )
            }
            // The final step shows no further target: setup runs, then is_show_case_sketch is
            // saved as false.
            binding.canvasLayout -> {
                fragment.initSetupView()
                PreferenceUtils.putBoolean("is_show_case_sketch", false)
            }
        }
    }
}
