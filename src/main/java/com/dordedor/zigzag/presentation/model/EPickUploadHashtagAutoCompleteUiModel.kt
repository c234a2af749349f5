/*
 * Wraps one EPickSearched result as a row in the hashtag auto-complete list, bound to a fixed
 * layout. For diffing, it matches rows by keyword alone.
 */
package com.dordedor.zigzag.presentation.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.EPickSearched
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

@StabilityInferred(parameters = 1)
data class EPickUploadHashtagAutoCompleteUiModel(
    val data: EPickSearched
) : BaseBindingModel(
    R.layout.epick_upload_hashtag_auto_complete_item
), ItemDiffCallback.DiffItem {
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        // Two auto-complete rows count as the same item when their keywords are equal, even if
        // other fields of data differ. Any other DiffItem type falls back to the parent's check.
        return when (other) {
            is EPickUploadHashtagAutoCompleteUiModel -> {
                data.keyword == other.data.keyword
            }
            else -> super.areItemsTheSame(other)
        }
    }
}
