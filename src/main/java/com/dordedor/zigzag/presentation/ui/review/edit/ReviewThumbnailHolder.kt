/*
 * A thumbnail strip cell that shows the media preview, a video marker and the selected state, and
 * reports taps as Thumbnail actions.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import actions.ActionMediator
import com.dordedor.zigzag.databinding.ReviewThumbnailHolderBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.binding.BindingAdapterFunctions

class ReviewThumbnailHolder(
    private val binding: ReviewThumbnailHolderBinding,
    actionMediator: ActionMediator,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onThumbnailClick(actionMediator: ActionMediator) {
        actionMediator.send(binding.root, PhotoEditAction.Thumbnail(absoluteAdapterPosition))
    }

    /**
     * The click listener is set once per holder, not per bind, because the position is read only
     * when the cell is tapped.
     */
    init {
        binding.root.setOnClickListener { onThumbnailClick(actionMediator) }
    }

    fun bind(item: PhotoPickerResult): ReviewThumbnailHolderBinding {
        return binding.apply {
            BindingAdapterFunctions.loadMediaThumbnail(primaryImage, item, null)
            secondaryImage.isVisible = item.isVideo
            // Setting isSelected on the container lets its drawable state mark the current item.
            container.isSelected = item.isSelected
        }
    }
}
