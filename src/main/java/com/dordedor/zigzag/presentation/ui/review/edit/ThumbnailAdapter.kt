/*
 * Feeds the picked media list to ReviewThumbnailHolder cells. It uses ItemDiffCallback for
 * ListAdapter's diffing and gives every holder the shared ActionMediator when the holder is
 * created.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import actions.ActionMediator
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.databinding.ReviewThumbnailHolderBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class ThumbnailAdapter(private val actionMediator: ActionMediator) :
    ListAdapter<PhotoPickerResult, ReviewThumbnailHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ReviewThumbnailHolder, position: Int) {
        // An out-of-range position leaves the holder unbound instead of throwing.
        currentList.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewThumbnailHolder {
        val binding = ReviewThumbnailHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The mediator is passed here because the holder wires its click once, in init.
        return ReviewThumbnailHolder(binding, actionMediator)
    }
}
