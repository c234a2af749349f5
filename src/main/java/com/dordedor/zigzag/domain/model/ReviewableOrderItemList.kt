/*
 * Wraps a list of reviewable order items as a single domain value.
 */
package com.dordedor.zigzag.domain.model

data class ReviewableOrderItemList(
    val itemList: List<ReviewableOrderItem>
) {

}
