/*
 * A keyed review filter component convertible to an option detail and option input.
 */
package com.dordedor.zigzag.domain.model

interface UxReviewFilterComponent : UxReviewComponent {
    val key: String
    fun toOptionDetail(): UxReviewOptionDetail
    fun toOptionInput(): UxReviewOptionInput
}

