/*
 * Binds a ReviewPhotoListItem to its row through setVariable; the row layout must declare a
 * variable with that id for the item to reach it.
 */
package com.dordedor.zigzag.presentation.ui.review.list.photo

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewPhotoListItem

class ReviewPhotoViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ReviewPhotoListItem>(binding) {
    override fun bindItem(item: ReviewPhotoListItem) {
        // 49: 레이아웃의 데이터 바인딩 변수 id
        binding.setVariable(49, item)
    }
}
