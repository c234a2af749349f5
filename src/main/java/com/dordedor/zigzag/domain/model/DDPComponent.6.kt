package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * These base fields are JVM-transient, so serializers that skip transient fields see only each
 * subclass's own type and id.
 */
sealed class DDPComponent(
    @Transient
    open val type: DDPComponentType,
    @Transient
    open val id: String,
) : DDPLayoutable {

    data class DDPDepartmentEntryMenu(
        override val type: DDPComponentType,
        override val id: String,
        val itemList: List<UxCommonButton>,
    ) : DDPComponent(type, id), DDPLayoutable

    /**
     * Takes id before type, unlike DDPDepartmentEntryMenu, so positional calls must follow this
     * order.
     */
    data class DDPChipButtonCarousel(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val categoryGroupList: List<DDPChipProduct>,
    ) : DDPComponent(type, id), DDPLayoutable {

        data class DDPChipProduct(
            val id: String,
            val category: DDPChip,
            val itemList: List<DDPProductCard>,
        )

        data class DDPChip(
            val title: TextElement,
            val imageUrl: ImageFoundation?,
            val selected: Boolean?,
            val ubl: UxUbl?,
        )
    }

    data class DDPDateRange(
        val dateStarted: Long,
        val dateEnded: Long,
    )

    data class SelroVanItem(
        override val strId: String,
        override val name: String,
        override val selected: Boolean,
        val icon: UxCommonImage?,
        override val ubl: UxUbl?,
    ) : UxItem.UxFilterSortable {

        // Numeric id parsed from strId; falls back to 0 when strId is not a number
        override val id: Int = strId.toIntOrNull() ?: 0
        override val description: String = ""

        /**
         * Maps to a filter that is never disabled and always has count 0; imageUrl is null when
         * icon or its url is missing.
         */
        fun toUxFilter() = UxItem.Filter(
            id = id,
            strId = strId,
            name = name,
            selected = selected,
            description = description,
            imageUrl = icon?.url?.normal,
            count = 0,
            disabled = false,
        )
    }
}
