/*
 * Keyed, titled filter component holding ReviewOption entries and, as a separate list, the
 * selected option ids.
 */
package com.dordedor.zigzag.domain.model

data class ReviewCheckOptionList(
    override val type: ReviewComponentType,
    override val position: Int,
    val key: String,
    val displayTitle: String,
    val optionList: List<ReviewOption>,
    val selectedOptionIdList: List<String>,
) : ProductReviewFilterOption
