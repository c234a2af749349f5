/*
 * Radio-style review filter option: a keyed, titled list of ReviewOption choices with a nullable
 * selected option id.
 */
package com.dordedor.zigzag.domain.model

data class ReviewRadioOptionList(
    override val type: ReviewComponentType,
    override val position: Int,
    val key: String,
    val displayTitle: String,
    val optionList: List<ReviewOption>,
    val selectedOptionId: String?,
) : ProductReviewFilterOption
