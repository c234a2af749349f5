/*
 * Describes one entry in a review product-group filter list: its id, product ids, display text,
 * and dimmed and selected flags, plus derived values for the layout.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.log.model.UxUbl

data class ReviewProductGroupFilterItemUIModel(
    val id: String,
    val isTotalProduct: Boolean,
    val groupProductIdList: List<String>,
    val title: String,
    val imageUrl: String? = null,
    val rating: String? = null,
    val ratingCount: String? = null,
    val salesStatusText: String? = null,
    val isDimmed: Boolean = false,
    val ubl: UxUbl? = null,
    val isSelected: Boolean = false,
) : ReviewListItem2 {
    override val layoutRes: Int
        get() = R.layout.review_product_group_filter_item

    /**
     * Wraps the count in parentheses, so "12" becomes "(12)"; a null count stays null.
     */
    val ratingCountLabel: String?
        get() = ratingCount?.let { "($it)" }

    /**
     * A null or blank rating both count as having no rating, so " " gives false.
     */
    val hasRating: Boolean
        get() = !rating.isNullOrBlank()

    val hasSalesStatusText: Boolean
        get() = !salesStatusText.isNullOrBlank()
}
