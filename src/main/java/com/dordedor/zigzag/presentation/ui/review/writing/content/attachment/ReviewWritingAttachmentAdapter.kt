/*
 * RecyclerView adapter for review attachment items, built on DataBindingAdapter with an
 * ItemDiffCallback. Every row gets a ReviewWritingAttachmentViewHolder, whatever its layout. When
 * a row is recycled, the adapter cancels any image load aimed at it and empties its image, so a
 * reused row doesn't show a stale picture.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.content.attachment

import androidx.databinding.ViewDataBinding
import app.imageloader.ImageLoaderHolder
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ReviewWritingAttachmentItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewWritingAttachmentItemModel

class ReviewWritingAttachmentAdapter(actionMediator: ActionMediator? = null) : DataBindingAdapter<ReviewWritingAttachmentItemModel>(actionMediator, ItemDiffCallback()) {

    /**
     * Using the item's layout resource as the view type lets items with different layouts share
     * this adapter.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).layoutRes

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewWritingAttachmentItemModel> = ReviewWritingAttachmentViewHolder(binding)

    override fun onViewRecycled(holder: DataBindingViewHolder<ReviewWritingAttachmentItemModel>) {
        // Only ReviewWritingAttachmentItemBinding rows are cleared; other bindings go straight to
        // the superclass.
        when(val binding = holder.binding){
            is ReviewWritingAttachmentItemBinding -> {
                val imageView = binding.imageView1
                val imageLoader = ImageLoaderHolder.createLoader(imageView.context)
                // Clearing the load target first stops an in-flight load from setting an image
                // after the drawable is nulled.
                imageLoader.clearTarget(imageView)
                imageView.setImageDrawable(null)
            }
        }
        super.onViewRecycled(holder)
    }
}
