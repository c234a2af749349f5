/*
 * Adapter for review gallery items built on data binding. Each item's layoutRes is used as its
 * view type, and every layout gets a PhotoReviewViewHolder. When a holder is recycled, its photo
 * image is cleared.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_gallery

import actions.ActionMediator
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import app.imageloader.ImageLoaderHolder
import com.dordedor.zigzag.databinding.PhotoReviewGalleryItemBinding
import com.dordedor.zigzag.presentation.binding.DataBindingAdapter
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel

@StabilityInferred(parameters = 0)
class PhotoReviewGalleryAdapter(
    actionMediator: ActionMediator? = null
) : DataBindingAdapter<ReviewGalleryUiModel>(actionMediator, ItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Because the layout resource doubles as the view type, only items with the same layout
        // share recycled holders.
        return getItem(position).layoutRes
    }

    override fun createViewHolder(binding: ViewDataBinding): DataBindingViewHolder<ReviewGalleryUiModel> {
        return PhotoReviewViewHolder(binding)
    }

    override fun onViewRecycled(holder: DataBindingViewHolder<ReviewGalleryUiModel>) {
        // The base class recycling runs first. Only PhotoReviewGalleryItemBinding has photoImage,
        // so other layouts pass through the safe cast untouched.
        super.onViewRecycled(holder)
        (holder.binding as? PhotoReviewGalleryItemBinding)
            ?.photoImage
            ?.let {
                // Clears the image loader's target for this view and drops the drawable, so the
                // reused holder shows no earlier photo until it is bound again.
                ImageLoaderHolder.createLoader(it.context).clearTarget(it)
                it.setImageDrawable(null)
            }
    }
}
