/*
 * Shows typefaces as rows of sample text, highlights one selected row, and reports taps to a
 * FontSelectListener. setFonts and setListPath fill two separate lists that are read by the same
 * index, so a tap on row n returns the nth typeface together with the nth path. The selection is a
 * single index. Each change rebinds every row, so the old highlight clears and the new one
 * appears.
 */
package app.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseBindingAdapter
import app.databinding.FontItemBinding
import app.media.AppUtils.Companion.setViewSize
import com.calsanor.drawanime.jalrilio.R

class FontAdapter(private val mContext: Context) :
    BaseBindingAdapter<Typeface>() {

    private var listener: FontSelectListener? = null
    /**
     * NO_POSITION means nothing is selected, so every row gets the unselected background.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Parallel to items and indexed by row position in handleItemClick, so it must hold at least
     * as many entries as items or a tap throws.
     */
    private val listPath = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.item_fonts
    }

    override fun setupBinding(binding: ViewDataBinding) {

        if (binding is FontItemBinding) {
            setViewSize(binding.imgDownload, 48)
        }

    }

    override fun bindItem(binding: ViewDataBinding, item: Typeface, position: Int) {
        if (binding is FontItemBinding) {
            binding.fontSample.typeface = items[position]
            binding.fontSample.text= mContext.getString(R.string.font_sample)
            // Exactly one row, the one matching selectedPosition, gets the selected background;
            // every other row is reset because views are recycled.
            if(selectedPosition != position){
                binding.fontCard.setBackgroundResource(R.drawable.n_bg_font_un)
            }else{
                binding.fontCard.setBackgroundResource(R.drawable.n_bg_font_se)
            }
        }
    }

    override fun bindItemView(
        binding: ViewDataBinding,
        item: Typeface,
        position: Int,
        itemView: View
    ) {
        if (binding is FontItemBinding) {
            // The lambda captures the position given at bind time, and each rebind replaces the
            // listener.
            itemView.setOnClickListener{ view ->
                handleItemClick(position, view)
            }
        }
    }

    private fun handleItemClick(
        position: Int,
        view: View
    ) {
        selectedPosition = position
        // A full rebind is used because the previously selected row is no longer known after the
        // index is overwritten.
        notifyDataSetChanged()
        listener?.onFontSelected(items[position],position,listPath[position])
    }

    /**
     * Moves the highlight without calling the listener, for example to restore an earlier choice.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun setListener(listener: FontSelectListener?) {
        this.listener = listener
    }

    open fun setFonts(newData: List<Typeface>) {
        this.items.clear()
        this.items.addAll(newData)
        notifyDataSetChanged()
    }

    fun setListPath(newData: List<String>) {
        this.listPath.clear()
        this.listPath.addAll(newData)
        notifyDataSetChanged()
    }
}
