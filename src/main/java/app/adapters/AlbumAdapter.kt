/*
 * Shows each photo album as a row with its name, photo count and thumbnail, and reports taps to
 * the caller. The list given to the constructor is kept as is. Binding and the click handler both
 * read from it, so they agree on positions. The listener gets the tapped album together with its
 * position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseViewHolder
import app.databinding.AlbumItemBinding
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.AlbumPhotoModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AlbumAdapter(
    private val context: Context,
    list: ArrayList<AlbumPhotoModel>,
    private val listener: OnAlbumClickListener
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {
    private val mAlbumPhotoModelList = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val binding = DataBindingUtil.inflate<AlbumItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_album_photo,
            parent,
            false
        )
        return AlbumViewHolder(binding)
    }

    /**
     * Indexing photoList[0] below needs every album to hold at least one photo. Memory and disk
     * caching are both off, so the thumbnail is loaded again from its uri on each bind.
     */
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.mBinding.txvAlbumName.text = mAlbumPhotoModelList[position].nameAlbum
        // The count shown is the number of photos in the album, as text.
        holder.mBinding.txvAlbumNumber.text = mAlbumPhotoModelList[position].photoList.size.toString()

        // The album thumbnail is its first photo
        Glide.with(context)
            .load(mAlbumPhotoModelList[position].photoList[0].dataUri)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.mBinding.imgAlbumThumb)
    }

    override fun getItemCount(): Int = mAlbumPhotoModelList.size

    interface OnAlbumClickListener {
        fun onAlbumClick(album: AlbumPhotoModel, position: Int)
    }

    inner class AlbumViewHolder(val mBinding: AlbumItemBinding) : BaseViewHolder<AlbumPhotoModel>(mBinding) {

        init {
            // layoutPosition is read at tap time, not captured at creation, because one holder is
            // reused for many positions.
            itemView.setOnClickListener { v: View ->
                val album = mAlbumPhotoModelList[layoutPosition]
                listener.onAlbumClick(album, layoutPosition)
            }
        }
    }
}
