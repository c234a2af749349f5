/*
 * A typed review component at a position; clearSelected returns it with selection cleared.
 */
package com.dordedor.zigzag.domain.model

interface UxReviewComponent {
    val type: String
    val position: Int
    fun clearSelected(): UxReviewComponent
}

