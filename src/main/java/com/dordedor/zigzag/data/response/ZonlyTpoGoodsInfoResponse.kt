/*
 * Wraps one page of items for currentTpoId, with an optional endCursor and a hasNextPage flag.
 */
package com.dordedor.zigzag.data.response

data class ZonlyTpoGoodsInfoResponse(
    val uxZonlyTpoGoodsInfo: TpoGoodsInfo
) {
    data class TpoGoodsInfo(
        val currentTpoId: String,
        val endCursor: String?,
        val hasNextPage: Boolean,
        val itemList: List<UxItemResponse>
    )
}
