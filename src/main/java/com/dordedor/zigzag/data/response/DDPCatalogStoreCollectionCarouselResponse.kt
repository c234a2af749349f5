/*
 * Carousel component response made of an optional header and a list of store collections, each
 * with product cards and an optional more button.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.DDPComponent
import com.dordedor.zigzag.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.UxCommonButton

data class DDPCatalogStoreCollectionCarouselResponse(
    val id: String,
    override val type: DDPComponentType,
    val header: DDPComponent.DDPHeader?,
    val storeList: List<StoreCollection>
) : DDPComponentResponse {
    data class StoreCollection(
        val itemList: List<DDPComponent.DDPProductCard>,
        val moreButton: UxCommonButton?,
    )
}
