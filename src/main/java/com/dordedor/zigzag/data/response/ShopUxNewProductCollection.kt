/*
 * Pairs one store with the list of components shown for it.
 */
package com.dordedor.zigzag.data.response

data class ShopUxNewProductCollection(
    val store: Store,
    val componentList: List<ShopUxComponent>
) {
    /**
     * Store id, main domain, name and typicalImageUrl, all non-null.
     */
    data class Store(
        val id: String,
        val mainDomain: String,
        val name: String,
        val typicalImageUrl: String
    )
}
