/*
 * Defines two upload-point info rows, basic and highlight. Each wraps one InfoText and passes its
 * own layout resource up to StringResourceItem. The private constructor limits subclasses to the
 * nested variants.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.InfoText
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

sealed class UploadPointUIModel private constructor(@LayoutRes val layoutRes: Int): StringResourceItem(layoutRes), ItemDiffCallback.DiffItem {

    data class PointBasicUIModel(val infoText: InfoText): UploadPointUIModel(R.layout.epick_upload_point_info_basic_item)

    data class PointHighlightUIModel(val infoText: InfoText): UploadPointUIModel(R.layout.epick_upload_point_info_highlight_item)

    /**
     * Two rows are the same item only if they are the same variant and their InfoText text is
     * equal. A basic row and a highlight row with equal text fall through to the supertype's
     * check.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when {
            this is PointBasicUIModel && other is PointBasicUIModel -> infoText.text == other.infoText.text
            this is PointHighlightUIModel && other is PointHighlightUIModel -> infoText.text == other.infoText.text
            else -> super.areItemsTheSame(other)
        }
    }

    /**
     * Content comparison is left entirely to the supertype.
     */
    override fun areContentsTheSame(other: ItemDiffCallback.DiffItem): Boolean = super.areContentsTheSame(other)

}
