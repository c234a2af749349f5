/*
 * Feeds attachment thumbnail models into the shared data-binding list adapter, which uses
 * ItemDiffCallback to diff updates and receives the optional ActionMediator. Each item's layout
 * resource serves as its view type, and every inflated binding is wrapped in a holder that pushes
 * the model into that binding. When a row is recycled, its thumbnail is cleared so the reused row
 * starts without the previous image.
 */
package com.dordedor.zigzag.presentation.ui.review.attachment_detail

import actions.ActionMediator
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.databinding.ReviewAttachmentDetailThumbnailItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewAttachmentDetailThumbnailItemModel

class ReviewAttachmentDetailAdapter(
    actionMediator: ActionMediator? = null
): DataBindingAdapter<ReviewAttachmentDetailThumbnailItemModel>(
    actionMediator,
    ItemDiffCallback()
) {
    /**
     * RecyclerView pools holders by view type, so only rows inflated from the same layout are
     * reused for one another.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: androidx.databinding.ViewDataBinding): DataBindingViewHolder<ReviewAttachmentDetailThumbnailItemModel> {
        return ReviewAttachmentDetailViewHolder(binding)
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<ReviewAttachmentDetailThumbnailItemModel>) {
        (holder.binding as? ReviewAttachmentDetailThumbnailItemBinding)?.apply {
            val imageView = thumbnail
            // The loader's target is cleared first, then the drawable is set to null, so the
            // recycled holder shows no leftover picture.
            ImageLoaderHolder.createLoader(imageView.context)
                .clearTarget(imageView).also { _ ->
                    imageView.setImageDrawable(null)
                }
        }
        // The cleanup runs before the base recycling logic, which still executes afterwards.
        super.onViewRecycled(holder)
    }

    class ReviewAttachmentDetailViewHolder(
        binding: androidx.databinding.ViewDataBinding
    ): DataBindingViewHolder<ReviewAttachmentDetailThumbnailItemModel>(binding) {
        override fun bindItem(item: ReviewAttachmentDetailThumbnailItemModel) {
            binding.setVariable(49, item)
        }
    }
}
