/*
 * Holds a response with a list of styles, each carrying an id, name, style value, normal and
 * selected image URLs, and an exposure order.
 */
package com.dordedor.zigzag.data.response

data class ZonlyTpoListResponse(val uxZonlyTpoGoodsInfo: TpoGoodsInfo) {

    data class TpoGoodsInfo(
        val tpoList: List<TpoStyle>
    )

    data class TpoStyle(
        val id: String,
        val name: String,
        val style: String,
        val imageUrl: String,
        val selectedImageUrl: String,
        val exposeOrder: Int
    )
}
