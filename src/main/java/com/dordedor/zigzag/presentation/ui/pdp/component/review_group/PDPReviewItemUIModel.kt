/*
 * Pairs one review with its LogIndex so it can bind to the item layout, take part in list diffing
 * and be tracked. Its log values are computed once, at construction.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.review_group

import app.analytics.LogObject
import app.analytics.LogParam
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.domain.model.pdp.PDPReviewGroup
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.BaseBindingModel
import com.dordedor.zigzag.util.tagKeyOfLogIndex

data class PDPReviewItemUIModel(
    val reviewItem: PDPReviewGroup.PDPReviewItem,
    val logIndex: LogIndex
) : BaseBindingModel(R.layout.view_pdp_component_review_group_item), ItemDiffCallback.DiffItem, Trackable.TrackableItem {

    /**
     * Null when the review has no ubl object. It uses componentIndex, which toUIModel fills with
     * the view model's itemPosition, so it matches the event built in onReviewClick.
     */
    val ublLogger = reviewItem.ubl?.ublObject?.let {
        LogObject.createEvent(it, logIndex.componentIndex)
    }

    /**
     * Built the same way as the click log data; the server log entry is added only when the review
     * carries one.
     */
    val logExtraData = logIndex.toDataLog()
        .apply {
            reviewItem.ubl?.serverLog?.let {
                this[LogParam.SERVER_LOG] = it
            }
        }

    /**
     * Comes from logIndex alone, not from the review's content.
     */
    override val trackingId: String = tagKeyOfLogIndex(logIndex)
}
