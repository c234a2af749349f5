/*
 * Lists review event kinds; toString gives the lowercase name, e.g. best_review.
 */
package com.dordedor.zigzag.domain.model

enum class ProductReviewEventType {
    BEST_REVIEW, FIRST_REVIEW, BENEFIT;

    override fun toString(): String {
        return name.lowercase()
    }
}
