/*
 * Describes a carousel of bookmarked shops as a DDPComponent, with Gson annotations mapping some
 * JSON keys to fields. The carousel carries an optional header, an optional total count, a list of
 * sorting options, the shop items and an optional more button. Each nested shop item identifies
 * its shop through ShopIdentifiable and reports its shopId as its tracking id.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.atf.TrackableItem
import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.SelroVanItem
import com.dordedor.zigzag.data.response.model.HasStoryResponse
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.google.gson.annotations.SerializedName

/**
 * sortingList is filled from the JSON key "sorting_list" or from "bookmark_sorting_list" when the
 * payload uses that name instead.
 */
data class DdpBookmarkShopCarousel(
    override val id: String,
    override val type: DDPComponentType,
    val header: HeaderElement?,
    val totalCount: Int?,
    @SerializedName(value = "sorting_list", alternate = ["bookmark_sorting_list"])
    val sortingList: List<SelroVanItem>,
    val itemList: List<DdpBookmarkShopItem>,
    val moreButton: ButtonElement?,
) : DDPComponent {

    /**
     * mainDomain comes from the key "shop_main_domain". When an item is built in Kotlin,
     * savedShopAlarmAgreed defaults to false and hasStory defaults to null.
     */
    data class DdpBookmarkShopItem(
        override val shopId: String,
        @SerializedName("shop_main_domain")
        override val mainDomain: String,
        val newItemCount: Int,
        val name: StringFoundation,
        val url: String,
        val logo: ImageFoundation,
        val shopStatus: ShopState?,
        val savedShopAlarmAgreed: Boolean = false,
        val hasStory: HasStoryResponse? = null,
        val webpUrl: UxCommonImageUrl,
    ) : ShopIdentifiable,
        TrackableItem {
        /**
         * Items for the same shop share one tracking id.
         */
        override val trackingId: String
            get() = shopId
    }
}
