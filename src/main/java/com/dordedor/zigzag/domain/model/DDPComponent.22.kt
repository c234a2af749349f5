package com.dordedor.zigzag.domain.model

import co.TrackingIdentifiable
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.model.shop.ShopIdentifiable
import do_.ProductItemGroup

/**
 * Fields here are transient, so subclasses such as DdpRecommendShopList override type and id to
 * keep the values in their own fields.
 */
abstract class DDPComponent(
    @Transient override val type: DDPComponentType,
    @Transient override val id: String,
) : DDPLayoutable {

    data class DdpProductCardGroupFilterInput(
        val filterList: List<String>? = null,
        val selectionId: String? = null,
        val subSelectionId: String? = null,
        val sortingId: String? = null,
    )

    data class DdpRecommendProduct(
        override val shopId: String,
        val productId: String,
        val externalCode: String? = null,
        val url: String,
        val imageUrl: String,
        val browsingType: BrowsingType,
    ) : TrackingIdentifiable, ProductIdentifiable, ProductItemGroup.Item {

        /**
         * The catalog id and the tracking id are both productId, so these items track under the
         * catalog id.
         */
        override val catalogProductId: String
            get() = productId

        /**
         * Always null, since these products carry no shop-specific product number.
         */
        override val shopProductNo: String?
            get() = null

        override val trackingId: String
            get() = productId
    }

    data class DdpRecommendShopCard(
        val shop: UxItem.UxShopGroup.UxShopCardItem,
        val productList: List<DdpRecommendProduct>,
        val styleList: List<DdpShopStyle>?,
        val category: String? = null,
        val backgroundColor: ColorFoundation,
        val logo: ImageFoundation,
    ) {

        // A missing main domain is passed on as an empty string
        fun toShopIdentifiable(): ShopId {
            return ShopId(shop.id, shop.mainDomain ?: "")
        }

        data class ShopId(
            override val shopId: String,
            override val mainDomain: String,
        ) : ShopIdentifiable
    }

    /**
     * recommendList defaults to null when no cards are given, rather than to an empty list.
     */
    data class DdpRecommendShopList(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val totalCount: Int?,
        val recommendList: List<DdpRecommendShopCard>? = null
    ) : DDPComponent(type, id)
}
