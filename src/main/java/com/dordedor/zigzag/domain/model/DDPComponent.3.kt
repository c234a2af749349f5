package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.ButtonElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.google.gson.annotations.SerializedName

/**
 * Gson skips these transient base fields, so only the subclass overrides are read. Otherwise each
 * subclass would carry two fields named id and type, and Gson rejects duplicate JSON names.
 */
sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String
) : DDPLayoutable {

    data class DDPCalendarItemGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader,
        val itemList: List<DDPCalendarItem>,
        val button: UxCommonButton?
    ) : DDPComponent(type, id)

    data class DDPCarouselData(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val button: ButtonElement?,
        val item: DDPCatalogCarousel,
        @SerializedName(value = "category_list", alternate = ["category"])
        val category: List<DDPCategoryItem>?,
        val style: DDPCatalogCarouselStyle? = null
    ) : DDPComponent(type, id) {

        /**
         * Gson matches constant names exactly and maps an unknown value to null.
         */
        enum class DDPCatalogCarouselStyle {
            SHOP, PRODUCT
        }
    }

    data class DDPCatalogCarousel(
        val itemList: List<DDPProductCard>,
        val columnCount: Float?,
        val moreButton: UxCommonButton? = null,
        val withChangedData: Boolean = true
    )

    data class DDPCatalogCarouselIcon(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val iconList: List<DDPCatalogCarouselIconItem>,
        val item: DDPCatalogCarousel
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselIconItem(
        val catalogProductId: String,
        val thumbnail: ImageFoundation,
        val ubl: UxUbl?
    )
}
