/*
 * Pairs a store's identity fields with its product card responses and defines no domain conversion
 * of its own.
 */
package com.dordedor.zigzag.data.response.model

data class ShopUxNewProductCollection(
    val store: Store,
    val componentList: List<ShopUxProductCardItemResponse>,
) {

    data class Store(
        val id: String,
        val mainDomain: String,
        val name: String,
        val typicalImageUrl: String,
    )
}
