/*
 * Carries only the total number of reviewable order items, not the items.
 */
package com.dordedor.zigzag.data.response

data class ReviewableOrderItemCount(
    val totalCount: Int
)
