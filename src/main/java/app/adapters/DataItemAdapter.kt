/*
 * Displays data items as thumbnail cards with VIP and download badges, either as a full list or in
 * a limited mode capped at four items. setItems loads the items, applyLayout sizes each card,
 * bindItem draws it and bindClickListener wires its taps. A tap goes to DownloadUtils with a
 * RewardUnlockListener for that item. onClickItem runs only when that listener's onApply is
 * called.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import app.analytics.Analytics
import app.base.BaseBindingAdapter
import app.databinding.ToolItemBinding
import extensions.hide
import extensions.show
import app.media.AppUtils
import app.media.DownloadUtils
import com.calsanor.drawanime.jalrilio.R
import com.calsanor.drawanime.jalrilio.models.DataModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class DataItemAdapter(
    private val activity: Context,
    val onClickItem: (DataModel) -> Unit,
    private val clickUnlockAll: () -> Unit = {},
    private var limitItems: Boolean = false,
) : BaseBindingAdapter<DataModel>() {

    override fun getLayoutId(): Int = R.layout.item_data

    // Only ToolItemBinding layouts are resized. Limited mode passes one size to setViewSize, while
    // the full list passes two.
    override fun applyLayout(binding: ViewDataBinding) {
        if (binding is ToolItemBinding) {
            if (limitItems) {
                AppUtils.setViewSize(binding.rlRoot, 360)
            } else {
                AppUtils.setViewSize(binding.rlRoot, 312, 338)
            }
            AppUtils.setViewSize(binding.imgDownload, 56)
            AppUtils.setViewSize(binding.imgVip, 56)
        }
    }

    // In limited mode at most four items are shown
    override fun getItemCount(): Int {
        // With limitItems on, 2 items give a count of 2 and 7 items give 4. With it off, all 7 are
        // counted.
        return if (limitItems && items().size < 4) {
            super.getItemCount()
        } else if (limitItems) {
            4
        } else {
            super.getItemCount()
        }
    }

    override fun bindItem(binding: ViewDataBinding, item: DataModel, position: Int) {
        if (binding is ToolItemBinding) {
            // Premium users never see the VIP badge; for everyone else it follows item.isVip.
            if (Analytics.PremiumStatus.isPremium()) {
                binding.imgVip.hide()
            } else {
                if (item.isVip) {
                    binding.imgVip.show()
                } else {
                    binding.imgVip.hide()
                }
            }
            // The download icon appears only while item.isDownloaded() is false.
            if (item.isDownloaded()) {
                binding.imgDownload.hide()
            } else {
                binding.imgDownload.show()
            }
            // The same drawable covers loading, failed loads and a null thumbnail path.
            val options = RequestOptions()
                .placeholder(R.drawable.ic_none_data)
                .error(R.drawable.ic_none_data)
                .fallback(R.drawable.ic_none_data)
                .centerCrop()
            Glide.with(activity).load(item.getPathThumb()).apply(options).into(binding.imgThumb)
        }
    }

    override fun bindClickListener(
        binding: ViewDataBinding,
        obj: DataModel,
        position: Int,
        itemView: View,
    ) {
        if (binding is ToolItemBinding) {
            itemView.setOnClickListener {
                onItemClick(binding, obj, it)
            }
        }
    }

    fun setItems(newData: List<DataModel>) {
        // Replaces the whole list and redraws every row.
        items().clear()
        items().addAll(newData)
        notifyDataSetChanged()
    }

    private fun onItemClick(binding: ToolItemBinding, item: DataModel, v: View) {
        // Taps rejected by AppUtils.isClickAllowed are dropped. The download flow starts only when
        // the context is an Activity; otherwise the tap does nothing.
        if (!AppUtils.isClickAllowed()) return
        val hostContext = context
        if (hostContext is Activity) {
            DownloadUtils.onDownloadClicked(
                binding,
                hostContext,
                item,
                RewardUnlockListener(item),
                clickUnlockAll,
            )
        }
    }

    inner class RewardUnlockListener(val model: DataModel) : DownloadUtils.ApplyListener {
        /**
         * Forwards the item captured when the card was tapped to onClickItem.
         */
        override fun onApply() {
            onClickItem(model)
        }
    }
}
