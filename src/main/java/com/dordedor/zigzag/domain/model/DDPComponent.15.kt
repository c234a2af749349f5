package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import kotlin.jvm.Transient

/**
 * Subclasses override type and id with their own fields, so these base fields are marked transient
 * to keep field-based serializers from writing them twice.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String,
) : DDPLayoutable {

    data class DDPRollingImageBanner(
        override val id: String,
        override val type: DDPComponentType,
        val aspectRatio: Float,
        val itemList: List<DDPBanner>,
        val showButton: Boolean,
    ) : DDPComponent(type, id)

    data class DDPSearch(
        override val id: String,
        override val type: DDPComponentType,
        val searchPlaceholder: DDPText,
        val ddpType: String?,
        val deepLink: String?,
    ) : DDPComponent(type, id)

    /**
     * Not a DDPComponent subtype, so it has no id or type and is outside exhaustive when over
     * DDPComponent.
     */
    data class DDPSelectedCardListGroup(
        val header: HeaderElement?,
        val categoryList: List<DDPCategoryItem>,
        val subCategoryList: List<DDPCategoryItem>?,
        val item: DDPCatalogCarousel,
        val totalCount: Int,
        val after: String?,
    )

    /**
     * Declares type before id, unlike the other subclasses; positional constructor calls must
     * follow this order.
     */
    data class DDPSelectedMDsPickProductCardGroup(
        override val type: DDPComponentType,
        override val id: String,
        val header: HeaderElement?,
        val categoryList: List<DDPCategoryItem>,
        val itemList: List<DDPProductCard>,
    ) : DDPComponent(type, id)

}
