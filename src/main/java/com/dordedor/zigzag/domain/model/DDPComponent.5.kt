package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement

/**
 * Each subclass overrides type and id, so these base copies are marked transient to keep
 * field-based serializers from writing the same values twice.
 */
sealed class DDPComponent(
    @Transient override val type: DDPComponentType,
    @Transient override val id: String,
) : DDPLayoutable {

    data class DDPCatalogCarouselSelected(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val item: DDPCatalogCarousel,
    ) : DDPComponent(type, id)

    data class DDPCatalogCarouselTimeDeal(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val timer: DDPTimer,
        val item: DDPCatalogCarouselSchedule,
    ) : DDPComponent(type, id)

    /**
     * Unlike its siblings, this takes type before id, so positional construction must follow this
     * order.
     */
    data class DDPCategory(
        override val type: DDPComponentType,
        override val id: String,
        val itemList: List<DDPCategoryItem>?,
    ) : DDPComponent(type, id)

    data class DDPCategoryGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<DDPIconCategory>?,
    ) : DDPComponent(type, id)

    /**
     * Nested here but not a DDPComponent subtype, so an exhaustive `when` over DDPComponent never
     * reaches it.
     */
    data class DDPCategoryBottomSheet(
        val title: TextElement,
        val topItemList: List<DDPIconCategory>?,
        val gridItemList: List<DDPIconCategory>?,
    )

    /**
     * Also not a DDPComponent subtype; selected defaults to false.
     */
    data class DDPCategoryItem(
        val categoryId: String?,
        val categoryKey: String?,
        val title: DDPText,
        val landingUrl: String?,
        val selected: Boolean = false,
        val ubl: UxUbl?,
    )
}
