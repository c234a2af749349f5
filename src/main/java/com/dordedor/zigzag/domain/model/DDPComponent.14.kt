package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName

sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String
) : DDPLayoutable {

    /**
     * The JSON key "filters" fills filterList.
     */
    data class DDPRecommendItemTagShop(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader?,
        @SerializedName("filters")
        val filterList: List<DDPListFilterItem>,
    ) : DDPComponent(
        type = type,
        id = id
    )

    data class DDPRecommendStore(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val storeList: List<RecommendStoreItem>?
    ) : DDPComponent(
        type = type,
        id = id
    ) {
        data class RecommendStoreItem(
            val storeName: TextElement,
            val landingUrl: String?,
            val products: List<DDPProductCard>?,
            val backgroundColor: ColorFoundation?,
            val ubl: UxUbl?
        )
    }

    data class DDPRollingBandBanner(
        override val id: String,
        override val type: DDPComponentType,
        val itemList: List<DDPBandBanner>
    ) : DDPComponent(
        type = type,
        id = id
    ) {
        data class DDPBandBanner(
            val iconImage: ImageFoundation?,
            val title: TextElement,
            val shopName: TextElement?,
            val landingUrl: String?,
            val ubl: UxUbl?
        )
    }
}
