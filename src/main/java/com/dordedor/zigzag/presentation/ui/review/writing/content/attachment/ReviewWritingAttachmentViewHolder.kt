package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment

import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel

/**
 * The bound layout must declare a variable with this id; otherwise setVariable binds nothing.
 */
class ReviewWritingAttachmentViewHolder(binding: ViewDataBinding) : DataBindingViewHolder<ReviewWritingAttachmentItemModel>(binding) {

    override fun bindItem(item: ReviewWritingAttachmentItemModel) {
        // 49 is the data binding variable id the item is bound to
        binding.setVariable(49, item)
    }
}
