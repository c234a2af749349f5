/*
 * Nests the count under the reviewableOrderItemList key, mirroring the JSON shape.
 */
package com.dordedor.zigzag.data.response

data class ReviewableOrderItemCountData(
    val reviewableOrderItemList: ReviewableOrderItemCount
)
