/*
 * Single holder for every gallery layout. It binds the item into its data-binding variable and
 * supplies view tracking data: the root view, and an id that only the empty-filter layout
 * provides.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_gallery

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding
import com.dordedor.zigzag.databinding.PhotoReviewGalleryEmptyFilterBinding
import com.dordedor.zigzag.presentation.binding.DataBindingViewHolder
import com.dordedor.zigzag.presentation.model.ReviewGalleryUiModel
import tracking2.ViewTrackable

@StabilityInferred(parameters = 0)
class PhotoReviewViewHolder(binding: ViewDataBinding) :
    DataBindingViewHolder<ReviewGalleryUiModel>(binding), ViewTrackable {

    override fun bindItem(item: ReviewGalleryUiModel) {
        // Sets the item on the binding variable with that generated id, whichever layout was
        // inflated.
        this.binding.setVariable(49, item)
    }

    override fun getVisibleRatioThreshold(): Float {
        // The explicit super<ViewTrackable> call selects the interface's default threshold.
        return super<ViewTrackable>.getVisibleRatioThreshold()
    }

    /**
     * For the empty-filter layout the id is its bound viewModel. All other layouts return null.
     */
    override fun id(): Any? {
        return when (this.binding) {
            is PhotoReviewGalleryEmptyFilterBinding -> this.binding.viewModel
            else -> null
        }
    }

    override fun getItemView(): View? {
        return binding.root
    }
}
