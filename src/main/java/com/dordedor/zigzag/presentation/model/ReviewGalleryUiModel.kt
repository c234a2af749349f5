package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.presentation.ui.common.GridLayoutSpanSize
import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem

sealed class ReviewGalleryUiModel(@LayoutRes val layoutRes: Int) : ItemDiffCallback.DiffItem, ListItem, GridLayoutSpanSize {

    /**
     * A photo takes one column of the gallery's grid; the footers, the abuse note and the empty
     * filter take the whole row.
     */
    override fun getSpanSize(spanCount: Int): Int = if (this is GalleryPhotoUiModel) 1 else spanCount

    /**
     * Every entry except photos is hidden while the list diffs.
     */
    override val isInvisibleWhenDiff: Boolean
        get() = this !is GalleryPhotoUiModel

    // Gallery photos are the same item when both the review and the image match
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // attachmentPosition and isVideo are ignored here, so the same review and URL at another
        // position still count as the same item.
        if (this is GalleryPhotoUiModel && other is GalleryPhotoUiModel) {
            return this.reviewId == other.reviewId && this.imageUrl == other.imageUrl
        }
        return super<ItemDiffCallback.DiffItem>.areItemsTheSame(other)
    }

    object GalleryReviewFooter : ReviewGalleryUiModel(R.layout.review_list_item_footer), GalleryItem

    object GalleryLoadingFooter : ReviewGalleryUiModel(R.layout.view_item_footer_loading), GalleryItem

    object GalleryAbuseItem : ReviewGalleryUiModel(R.layout.photo_review_gallery_abuse_item), GalleryItem

    data class GalleryPhotoUiModel(
        val reviewId: String,
        val attachmentPosition: Int,
        val imageUrl: String,
        val isVideo: Boolean,
    ) : ReviewGalleryUiModel(R.layout.photo_review_gallery_item)

    /**
     * A plain class, so two instances are equal only when they are the same object.
     */
    class GalleryEmptyFilter(
        val title: String
    ): ReviewGalleryUiModel(R.layout.photo_review_gallery_empty_filter)

    interface GalleryItem
    /**
     * True only for the three footer and abuse objects, never for photos or the empty filter.
     */
    val isGalleryItem: Boolean
        get() = this is GalleryItem
}
