/*
 * Shows photo review items in a RecyclerView. ListAdapter diffs each submitted list with
 * ItemDiffCallback, and each holder is created from an inflated HolderPhotoReviewBinding. Binding
 * passes the item, the scale-change callback and the shared action handler to the holder.
 */
package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dordedor.zigzag.databinding.HolderPhotoReviewBinding
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem

class PhotoReviewListAdapter(
    private val photoViewScaleChanged: () -> Unit,
    private val actionMediator: DefaultItemBinding,
) : ListAdapter<ReviewListItem.ReviewItem, PhotoReviewViewHolder>(ItemDiffCallback()) {
    override fun onBindViewHolder(holder: PhotoReviewViewHolder, position: Int) {
        // getOrNull skips binding, rather than throwing, when the position falls outside the
        // current list.
        currentList.getOrNull(position)?.let {
            holder.bind(it, photoViewScaleChanged, actionMediator)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoReviewViewHolder {
        val binding = HolderPhotoReviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhotoReviewViewHolder(binding)
    }
}
