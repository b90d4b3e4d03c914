/*
 * Shows integer image references as an endlessly repeating strip. getItemCount reports
 * Int.MAX_VALUE whenever the list is non-empty, and binding maps each adapter position back into
 * the list with position modulo size.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingAdapter
import app.databinding.AbstractThumbnailBinding
import app.media.AppUtils.Companion.setViewSize
import utils.AppUtils
import com.calsanor.drawanime.jalrilio.R

class PremiumPictureAdapter : BaseBindingAdapter<Int>() {

    override fun getItemCount(): Int {
        // For example, with 3 items, position 7 shows items[1]. An empty list reports 0 rows, so
        // the modulo below never divides by zero.
        return if (items.size > 0) Int.MAX_VALUE else 0
    }

    override fun getLayoutId(): Int {
        return R.layout.item_picture_premium
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Overrides the base binding so the wrapped item is passed instead of items[position].
        holder.bind(items[position % items.size])
    }

    override fun bindItem(binding: ViewDataBinding, item: Int, position: Int) {
        bindPicture(binding, item, position)
    }

    override fun bindItemView(binding: ViewDataBinding, item: Int, position: Int, itemView: View) {
        onItemClick(binding, item, position, itemView)
    }

    /**
     * Click hook that does nothing here.
     */
    open fun onItemClick(binding: ViewDataBinding, value: Int, position: Int, itemView: View) {
    }


    override fun setupBinding(binding: ViewDataBinding) {
        if (binding is AbstractThumbnailBinding) {
            setViewSize(binding.thumbnailImage, 516, 222)
        }
    }

    // code that populates a single item inside the RecyclerView
    open fun bindPicture(binding: ViewDataBinding, value: Int, position: Int) {
        if (binding is AbstractThumbnailBinding) {
            // Wraps the position again rather than using value, so the image and the item agree
            // for any position.
            AppUtils.loadImage(context, binding.thumbnailImage, items[position % items.size])
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun setData(newData: List<Int>) {
        this.items.clear()
        this.items.addAll(newData)
        notifyDataSetChanged()
    }
}
