/*
 * Shared contract giving each filter option a component type and a position.
 */
package com.dordedor.zigzag.domain.model

interface ProductReviewFilterOption {
    val type: ReviewComponentType

    val position: Int
}
