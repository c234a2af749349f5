package com.dordedor.zigzag.domain.model

import co.TrackingIdentifiable
import com.dordedor.zigzag.data.response.HasStoryResponse
import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.dordedor.zigzag.model.shop.ShopIdentifiable
import com.dordedor.zigzag.model.shop.ShopState
import com.google.gson.annotations.SerializedName

sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String
) : DDPLayoutable {

    data class DdpBookmarkShopCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val totalCount: Int?,
        val bookmarkSortingList: List<SelroVanItem>,
        val bookmarkList: List<DdpBookmarkShopItem>,
        val moreButton: ButtonElement?
    ) : DDPComponent(type, id) {

        data class DdpBookmarkShopItem(
            override val shopId: String,
            @SerializedName("shop_main_domain") override val mainDomain: String,
            val newItemCount: Int,
            val name: StringFoundation,
            val url: String,
            val logo: ImageFoundation,
            val shopStatus: ShopState?,
            val hasStory: HasStoryResponse? = null
        ) : ShopIdentifiable, TrackingIdentifiable {
            /**
             * The tracking id is the shop id, so items from the same shop share one tracking id.
             */
            override val trackingId: String get() = shopId
        }
    }

    /**
     * Every field defaults to null, so callers can set any subset.
     */
    data class DdpBookmarkShopFilterInput(
        val filterId: String? = null,
        val selectionId: String? = null,
        val sortingId: String? = null
    )
}
