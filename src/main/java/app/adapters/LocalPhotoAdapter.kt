/*
 * Shows local photos loaded by uri and reports the tapped photo to a listener. The mutable list
 * passed in serves as shared storage. addPhotos appends to it and notifies only the new range,
 * while binding and clicks read from it by position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.ChooseImageItemBinding
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.PhotoModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class LocalPhotoAdapter(
    private val context: Context,
    private val list: MutableList<PhotoModel>,
    private val listener: OnPhotoClickListener
) : RecyclerView.Adapter<LocalPhotoAdapter.LocalPhotoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalPhotoViewHolder {
        val binding: ChooseImageItemBinding = DataBindingUtil.inflate<ChooseImageItemBinding>(
            LayoutInflater.from(parent.getContext()),
            R.layout.item_choose_image_local, parent, false
        )
        return LocalPhotoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LocalPhotoViewHolder, position: Int) {
        val model: PhotoModel = list.get(position)
        Glide.with(context)
            .load(model.dataUri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .centerCrop()
            .into(holder.mBinding.imageLocal)
        // The selection overlay is hidden on every bind, so a recycled view never keeps an overlay
        // from an earlier photo.
        holder.mBinding.selectedOverlay.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addPhotos(photoModels: List<PhotoModel>) {
        list.addAll(photoModels)
        // The start index is computed after appending. With 10 photos and 5 added, itemCount is
        // 15, so rows 10 to 14 are reported as inserted.
        notifyItemRangeInserted(itemCount - photoModels.size, photoModels.size)
    }

    interface OnPhotoClickListener {
        fun onPhotoClick(photoModel: PhotoModel)
    }

    inner class LocalPhotoViewHolder(val mBinding: ChooseImageItemBinding) : BaseViewHolder<PhotoModel>(mBinding) {
        init {
            // Reads layoutPosition at tap time so the photo matches the row this holder currently
            // shows.
            itemView.setOnClickListener { v: View? ->
                listener.onPhotoClick(list.get(layoutPosition))
            }
        }
    }
}
