/*
 * Binds one review filter list model into whatever layout the adapter inflated. The callback is
 * attached once, at construction, and only when the binding is a ReviewFilterRangeBinding, while
 * the item is set again on every bindItem call.
 */
package com.dordedor.zigzag.presentation.ui.review.filter.custom_info

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.ReviewFilterRangeBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ViewBindingCallback
import com.dordedor.zigzag.presentation.ui.review.filter.ReviewFilterListUIModel

internal class CustomInfoViewHolder(
    binding: ViewDataBinding,
    listener: ViewBindingCallback?
) : DataBindingViewHolder<ReviewFilterListUIModel>(binding) {

    init {
        // A null listener or any other binding type leaves the callback variable unset.
        listener?.let { callback ->
            if (binding is ReviewFilterRangeBinding) {
                // 리스너를 받는 바인딩 변수 id
                binding.setVariable(64, callback)
            }
        }
    }

    override fun bindItem(item: ReviewFilterListUIModel) {
        // 아이템을 받는 바인딩 변수 id
        binding.setVariable(49, item)
    }
}
