/*
 * Holds the display state for a product summary section as plain data classes. The ingredient and
 * one-line-review blocks share one nested shape, in which a block holds titled groups and each
 * group holds items.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.beauty_product_summary

import com.dordedor.zigzag.domain.model.pdp.PDPBeautyProductSummary
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.HeaderModel
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogObject
import java.util.HashMap

/**
 * Only rootHeaderUIModel and itemTitle are required. Every other section is nullable, so any of
 * them may be left out.
 */
data class PDPBeautyProductSummaryUIModel(
    val rootHeaderUIModel: HeaderModel.WithMoreButton,
    val ingredientHeaderUIModel: HeaderModel.WithMoreButton?,
    val reviewHeaderUIModel: HeaderModel.WithMoreButton?,
    val itemTitle: TextElement,
    val infoButton: ButtonElement?,
    val ingredientUIModel: PDPBeautyDescriptionUIModel?,
    val oneLineReviewUIModel: PDPBeautyDescriptionUIModel?,
) {
    /**
     * Nothing here ties moreActionButton to its log fields, so any of the three may be null
     * independently.
     */
    data class PDPBeautyDescriptionUIModel(
        val itemTitle: TextElement,
        val moreActionButton: ButtonElement?,
        val itemList: List<PDPBeautyDescriptionDetailUIModel>,
        val moreActionLogObject: LogObject?,
        val moreActionLogExtraData: HashMap<LogExtraKey, Any>?,
    )

    data class PDPBeautyDescriptionDetailUIModel(
        val itemTitle: TextElement,
        val itemList: List<PDPBeautyDescriptionItemUIModel>,
    )

    /**
     * percent is nullable and has no range enforced here. extra reuses the domain type unchanged.
     */
    data class PDPBeautyDescriptionItemUIModel(
        val content: TextElement,
        val percent: Int?,
        val extra: PDPBeautyProductSummary.PDPBeautyDescriptionItemExtra?,
        val logObject: LogObject?,
        val logExtraData: HashMap<LogExtraKey, Any>?,
    )
}
