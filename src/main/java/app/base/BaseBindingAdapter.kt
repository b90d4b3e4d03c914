/*
 * Adapter base that turns each list item into a data-bound row. onCreateViewHolder inflates
 * getLayoutId and runs the one-time hooks, and onBindViewHolder passes the item to the holder,
 * which runs the per-bind hooks and then flushes the binding. The items list is the only source
 * for both the row count and the bound values.
 */
package app.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter whose rows are inflated from [getLayoutId] with data binding.
 *
 * A new row's binding goes through applyLayout and setupBinding (sizes, fixed views); each bind
 * goes through bindItem, then bindClickListener and bindItemView (listeners). Subclasses override
 * the hooks they need.
 */
abstract class BaseBindingAdapter<T> : RecyclerView.Adapter<BaseBindingAdapter<T>.BindingViewHolder>() {

    /**
     * The shown items; subclasses change them and notify.
     */
    val items: MutableList<T> = ArrayList()

    /**
     * The context of the list the rows are created in; set with the first row.
     */
    protected lateinit var context: Context

    /**
     * Returns the same list object as items, not a copy, so a change made through either is seen
     * by both.
     */
    fun items(): MutableList<T> = items

    abstract fun getLayoutId(): Int

    abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    open fun applyLayout(binding: ViewDataBinding) {}

    open fun setupBinding(binding: ViewDataBinding) {}

    open fun bindClickListener(binding: ViewDataBinding, obj: T, position: Int, itemView: View) {}

    open fun bindItemView(binding: ViewDataBinding, item: T, position: Int, itemView: View) {}

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Reassigned for every new row; reading context before the first row is created throws,
        // because it is lateinit.
        context = parent.context
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutId(), parent, false
        )
        applyLayout(binding)
        setupBinding(binding)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // items must stay in step with the change notifications; a list shrunk without a notify
        // gives an out-of-range index here.
        holder.bind(items[position])
    }

    inner class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds [item] at this holder's list position.
         */
        fun bind(item: T) {
            val position = layoutPosition
            bindItem(binding, item, position)
            bindClickListener(binding, item, position, itemView)
            bindItemView(binding, item, position, itemView)
            // Applies the pending bindings now, so the row is measured with its new values rather
            // than waiting for the next frame.
            binding.executePendingBindings()
        }
    }
}
