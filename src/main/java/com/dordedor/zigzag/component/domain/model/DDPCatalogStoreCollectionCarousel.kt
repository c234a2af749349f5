/*
 * Models a carousel component of store collections, each a list of product cards with an optional
 * more button, and converts it into a DDPRecommendStore that keeps the same id, type and header.
 */
package com.dordedor.zigzag.component.domain.model

import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPCatalogStoreCollectionCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val storeList: List<DDPStoreCollection>,
) : DDPComponent {

    data class DDPStoreCollection(
        val itemList: List<DDPProductCard>,
        val moreButton: UxCommonButton?,
    )

    // Collections without a more button are left out.
    fun toDDPRecommendStore() = DDPRecommendStore(
        id = id,
        type = type,
        header = header,
        storeList = storeList.mapNotNull { item ->
            item.moreButton?.let {
                // The store name, landing URL, background color and ubl all come from the more
                // button; a button with null text gets an empty UxCommonText as the name.
                DDPRecommendStore.RecommendStoreItem(
                    storeName = it.text ?: UxCommonText(""),
                    landingUrl = it.landingUrl,
                    products = item.itemList,
                    backgroundColor = it.backgroundColor,
                    ubl = it.ubl,
                )
            }
        }
    )
}
