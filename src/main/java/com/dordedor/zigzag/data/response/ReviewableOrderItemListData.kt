/*
 * Nests the item list under the reviewableOrderItemList key, mirroring the JSON.
 */
package com.dordedor.zigzag.data.response

data class ReviewableOrderItemListData(
    val reviewableOrderItemList: ReviewableOrderItemList
)
