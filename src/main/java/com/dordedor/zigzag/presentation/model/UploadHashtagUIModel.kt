/*
 * Models the hashtag upload list: a single add entry plus one row per hashtag, each with its own
 * layout.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

abstract class UploadHashtagUIModel private constructor(
    @LayoutRes val layoutResId: Int
) : BaseBindingModel(layoutResId), ItemDiffCallback.DiffItem {

    object AddHashtagItem : UploadHashtagUIModel(R.layout.epick_upload_hashtag_add_item)

    data class HashtagUIModel(
        val text: String
    ) : UploadHashtagUIModel(layoutResId = R.layout.epick_upload_hashtag_item) {

        /**
         * Prefixes a hash for display, so the text sale shows as #sale.
         */
        val displayText get() = "#$text"

        /**
         * Builds a new remove action from the current text each time it is read.
         */
        val toRemoveAction get() = RemoveHashtagTap(text = text)

        data class RemoveHashtagTap(
            val text: String
        )
    }

    /**
     * Hashtag rows match by text, so two rows with the same tag count as the same item. The add
     * entry uses the DiffItem default.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (this is HashtagUIModel && other is HashtagUIModel) {
            text == other.text
        } else {
            super.areItemsTheSame(other)
        }
    }
}
