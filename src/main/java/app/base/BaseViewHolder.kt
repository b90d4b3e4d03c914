package app.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder for one data-bound row showing a [T].
 */
open class BaseViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
