/*
 * Holds the data for one DDPComponent whose type defaults to BOOKMARK_SHOP_NEW_ITEMS_ENTRY: an
 * optional header, a list of shops, a count and a landing URL.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.foundation.StringFoundation

/**
 * Every property has a default, so an empty instance can be built with a blank id and null
 * content.
 */
data class DdpBookmarkShopNewItemsEntry(
    override val id: String = "",
    override val type: DDPComponentType = DDPComponentType.BOOKMARK_SHOP_NEW_ITEMS_ENTRY,
    val header: HeaderElement? = null,
    val storeList: List<DdpBookmarkNewItemShop>? = null,
    val totalCount: Int? = null,
    val landingUrl: String? = null,
    ) : DDPComponent {
        
    /**
     * One listed shop, whose fields are all required and non-null.
     */
    data class DdpBookmarkNewItemShop(
        val id: String,
        val mainDomain: String,
        val name: StringFoundation,
        val typicalImageUrl: String,
        val url: String
    )
}
