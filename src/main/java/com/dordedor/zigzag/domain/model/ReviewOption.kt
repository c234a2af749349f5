/*
 * Single filter option with a component type, position, id and display label.
 */
package com.dordedor.zigzag.domain.model

data class ReviewOption(
    override val type: ReviewComponentType,
    override val position: Int,
    val id: String,
    val label: String,
) : ProductReviewFilterOption
