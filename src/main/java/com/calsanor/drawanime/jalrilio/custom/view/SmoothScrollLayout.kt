package com.calsanor.drawanime.jalrilio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractNewsListBinding

/**
 * A horizontal strip of pictures that keeps scrolling slowly on its own while it is attached.
 * The pictures repeat end to end, so the strip never runs out.
 */
class SmoothScrollLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = AbstractNewsListBinding.inflate(LayoutInflater.from(context), this, true)
    private val imageAdapter = ImageAdapter()
    private val stepPx = maxOf(1, resources.displayMetrics.density.toInt())

    private val scrollStep = object : Runnable {
        override fun run() {
            binding.newsRecyclerView.scrollBy(stepPx, 0)
            postDelayed(this, FRAME_DELAY_MS)
        }
    }

    init {
        with(binding.newsRecyclerView) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = imageAdapter
        }
    }

    /**
     * Shows these drawables, in order, repeated along the strip.
     */
    fun setData(images: List<Int>) {
        imageAdapter.setImages(images)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        removeCallbacks(scrollStep)
        postDelayed(scrollStep, FRAME_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(scrollStep)
        super.onDetachedFromWindow()
    }

    private class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {
        private val images = ArrayList<Int>()

        fun setImages(newImages: List<Int>) {
            images.clear()
            images.addAll(newImages)
            notifyDataSetChanged()
        }

        // Endless: position n shows image n % size.
        override fun getItemCount(): Int = if (images.isEmpty()) 0 else Int.MAX_VALUE

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
            val margin = (4 * parent.resources.displayMetrics.density).toInt()
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                ).apply { setMargins(margin, 0, margin, 0) }
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            return ImageHolder(imageView)
        }

        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            holder.imageView.setImageResource(images[position % images.size])
        }

        class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
    }

    private companion object {
        const val FRAME_DELAY_MS = 16L
    }
}
