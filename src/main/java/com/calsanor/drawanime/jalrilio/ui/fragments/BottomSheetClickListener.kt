/*
 * Runs a step-by-step tutorial over the sketch editor. Each click on the highlighted view asks the
 * fragment to highlight the next view. The titles and descriptions for every step are fixed when
 * the listener is built. The last click sets up the editor and writes false under
 * "is_show_case_sketch".
 */
package com.calsanor.drawanime.jalrilio.ui.fragments

import android.view.View
import app.databinding.EditorScreenBinding
import tutorial.TargetClickListener
import utils.PreferenceUtils

/**
 * Tutorial chain: each clicked target shows the next one with this same listener, so clicks walk
 * rlShowCaseObject, origin, solid, hollow, edge, opacity, timer, then video capture.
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
        // Views are matched against the binding's views; a click from any view outside the chain
        // matches no branch and does nothing.
        when (view) {
            // rlShowCaseObject starts the chain, so the origin button is the first highlighted target.
            binding.rlShowCaseObject -> {
                // Passing onClick = this keeps this listener as the handler of the next target;
                // with any other handler the chain would stop advancing here.
                fragment.showTutorialTarget(
                    binding.layoutBottomSheet.tvBtnOrigin,
                    originTitle,
                    originDescription,
                    onClick = this
                )
            }
            // Each branch below is one step. To insert a step, point the previous branch at the
            // new view and add a branch for that view that targets the old successor.
            binding.layoutBottomSheet.tvBtnOrigin -> {
                fragment.showTutorialTarget(
                    binding.layoutBottomSheet.tvBtnStyleSolid,
                    solidTitle,
                    solidDescription,
                    onClick = this
                )
            }
            binding.layoutBottomSheet.tvBtnStyleSolid -> {
                fragment.showTutorialTarget(
                    binding.layoutBottomSheet.tvBtnStyleHollow,
                    hollowTitle,
                    hollowDescription,
                    onClick = this
                )
            }
            binding.layoutBottomSheet.tvBtnStyleHollow -> {
                fragment.showTutorialTarget(
                    binding.layoutBottomSheet.llEdge,
                    edgeTitle,
                    edgeDescription,
                    onClick = this
                )
            }
            binding.layoutBottomSheet.llEdge -> {
                fragment.showTutorialTarget(
                    binding.layoutBottomSheet.llOpacity,
                    opacityTitle,
                    opacityDescription,
                    onClick = this
                )
            }
            binding.layoutBottomSheet.llOpacity -> {
                fragment.showTutorialTarget(
                    binding.tvTimeCountDown,
                    timeTitle,
                    timeDescription,
                    onClick = this
                )
            }
            // The countdown label is the last target inside the editor screen before the capture
            // button.
            binding.tvTimeCountDown -> {
                fragment.showTutorialTarget(
                    binding.llBtnCaptureVideo,
                    captureTitle,
                    captureDescription,
                    onClick = this
                )
            }
            // End of the chain: no further target is shown, so this listener gets no more clicks.
            binding.llBtnCaptureVideo -> {
                fragment.initSetupView()
                // Runs only after initSetupView returns, so the flag is written once the editor
                // setup call has finished.
                PreferenceUtils.putBoolean("is_show_case_sketch", false)
            }
        }
    }
}
