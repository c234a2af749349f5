/*
 * Describes a review summary list item made of a title, an optional description and pages of
 * summary groups. It also carries flags derived from these fields for the layout to bind. Clearing
 * the model clears each page item in turn.
 */
package com.dordedor.zigzag.presentation.model

import app.analytics.ItemDiffable
import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.TextElement

data class ReviewSummaryModel(
    val mainTitle: TextElement,
    val description: String?,
    val pageItemList: List<ReviewSummaryGroupItemUIModel>,
    override val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore
) : ListItemModel, ItemDiffable, Clearable {

    override val layoutId: Int = R.layout.view_ux_product_review_summary

    val hasDescription: Boolean = description != null

    /**
     * True only with two or more pages. Zero or one page counts as single.
     */
    val isMultiPage: Boolean = pageItemList.size > 1

    /**
     * Null exactly when description is null, so it always agrees with hasDescription.
     */
    val infoTap: InfoTap? = description?.let { InfoTap(description = description) }

    data class InfoTap(val description: String)

    override fun clear() = pageItemList.forEach { item -> item.clear() }

    /**
     * Lists only the constructor fields. The derived flags are left out because they follow from
     * these fields.
     */
    override fun toString(): String =
        "UxProductReviewSummaryGroupUIModel(mainTitle=$mainTitle, description=$description, pageItemList=$pageItemList, ubl=$ubl, logIndexProxy=$logIndexProxy)"
}
