/*
 * Wraps one InfoText as a list row using the e-pick upload notice layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.InfoText
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class EPickUploadNoticeInfoUIModel(
    val infoText: InfoText,
) : BaseBindingModel(R.layout.epick_upload_notice_info_item), ItemDiffCallback.DiffItem {
    /**
     * Two notices count as the same row when their text matches; other types defer to the base
     * rule.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return when (other) {
            is EPickUploadNoticeInfoUIModel -> infoText.text == other.infoText.text
            else -> super.areItemsTheSame(other)
        }
    }
}
