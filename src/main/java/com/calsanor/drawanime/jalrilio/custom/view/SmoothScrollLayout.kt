/*
 * A horizontal strip that scrolls itself. A Runnable scrolls the RecyclerView a few pixels and
 * then posts itself again on the view's message queue, so it runs in a loop. Attaching to a window
 * starts the loop and detaching stops it. The init block gives the list a horizontal
 * LinearLayoutManager and the adapter; setData only hands the drawables to that adapter.
 */
package com.calsanor.drawanime.jalrilio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PremiumPictureAdapter
import app.databinding.AbstractNewsListBinding

/**
 * A horizontal strip of pictures that keeps scrolling slowly on its own while it is attached.
 * The pictures repeat end to end (PremiumPictureAdapter), so the strip never runs out.
 */
class SmoothScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = AbstractNewsListBinding.inflate(LayoutInflater.from(context), this, true)
    private val pictureAdapter = PremiumPictureAdapter()
    /**
     * The step is whole pixels from the density: 2.75 gives 2 px, and anything below 1 still gives
     * 1, so the strip always moves.
     */
    private val stepPx = maxOf(1, resources.displayMetrics.density.toInt())

    private val scrollStep = object : Runnable {
        override fun run() {
            binding.newsRecyclerView.scrollBy(stepPx, 0)
            // Posting itself again keeps the loop running. At 16 ms a step that is about 60 steps
            // a second, or 120 px a second at 2 px a step.
            postDelayed(this, FRAME_DELAY_MS)
        }
    }

    init {
        with(binding.newsRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = pictureAdapter
        }
    }

    /**
     * Shows these drawables, in order, repeated along the strip.
     */
    fun setData(images: List<Int>) {
        pictureAdapter.setData(images)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing any pending step first keeps a second attach from starting a second loop, which
        // would double the speed.
        removeCallbacks(scrollStep)
        postDelayed(scrollStep, FRAME_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        // Stops the loop so no step is posted again while the view is off screen.
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val FRAME_DELAY_MS = 16L
    }
}
