/*
 * Shows the picked media list as editable cards, each bound by a ReviewPhotoEditHolder. Every bind
 * hands over the shared ActionMediator, so taps on a card become PhotoEditAction messages for
 * whoever listens on it.
 */
package com.dordedor.zigzag.presentation.ui.review.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import actions.ActionMediator
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.databinding.HolderReviewPhotoEditBinding
import com.dordedor.zigzag.domain.model.PhotoPickerResult
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

class PhotoEditAdapter(private val actionMediator: ActionMediator) :
    ListAdapter<PhotoPickerResult, ReviewPhotoEditHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ReviewPhotoEditHolder, position: Int) {
        // getOrNull leaves the holder unbound instead of throwing when the position is past the
        // current list.
        currentList.getOrNull(position)?.let {
            holder.bind(it, actionMediator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewPhotoEditHolder {
        val binding =
            HolderReviewPhotoEditBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ReviewPhotoEditHolder(binding)
    }
}
