package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import com.dordedor.zigzag.model.shop.ShopIdentifiable
import com.google.gson.annotations.SerializedName

/**
 * Both fields are transient so Gson ignores the base class copies. Subclasses override id and type
 * with their own fields, and without this Gson rejects the class for declaring duplicate JSON
 * fields named id and type.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String,
) : DDPLayoutable {

    data class DDPMultilineCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val category: List<DDPCategoryItem>,
        val item: DDPCatalogCarousel,
        val button: ButtonElement?,
        val ageFilterList: List<SelroVanItem>?,
    ) : DDPComponent(type = type, id = id)

    /**
     * This is a plain nested model, not a DDPComponent subtype, so a sealed `when` never needs to
     * cover it.
     */
    data class DDPImageTextCarouselItem(
        val id: String,
        val landingUrl: String?,
        val imageUrl: ImageFoundation,
        val title: TextElement?,
        val subTitle: TextElement?,
        val ubl: UxUbl?
    )

    data class DDPItemTagRecommendProduct(
        val itemList: List<DDPItemTagRecommendShop>,
        ) {

        data class DDPItemTagRecommendShop(
            override val shopId: String,
            @SerializedName("shop_main_domain") override val mainDomain: String,
            val name: StringFoundation,
            val url: String,
            val logoUrl: String,
            val itemList: List<DDPProductCard>,
            val moreButton: ButtonElement?,
        ) : ShopIdentifiable
    }

    data class DDPListFilterItem(
        val id: String?,
        val title: UxCommonText?,
        val selected: Boolean,
        val ubl: UxUbl?,
    )
}
