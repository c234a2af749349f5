package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.BadgeElement
import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * Base id and type are transient; subclasses override them with their own properties, so
 * field-based serialization reads only the subclass copy.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String,
) : DDPLayoutable {

    /**
     * Not a DDPComponent subclass; it is a value held inside components.
     */
    data class DDPButton(
        val text: String,
        val landingUrl: String?,
        val log: String? = null,
        val ubl: UxUbl? = null,
    )

    data class DDPCalendarItem(
        val id: String,
        val image: ImageFoundation,
        val landingUrl: String,
        val title: TextElement,
        val description: TextElement,
        val saleSchedule: DDPDateRange,
        val saleStrategy: TextElement,
        val saleStatus: DDPSelectedSaleStatus,
        val discountRate: TextElement? = null,
        val promotionBadge: BadgeElement? = null,
        val ubl: UxUbl? = null,
    ) {

        enum class DDPSelectedSaleStatus {
            ON_SALE, PREPARED, CLOSED
        }
    }

    data class DDPPelsaRioGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val itemList: List<PelsaRioItem>,
    ) : DDPComponent(
        type = type,
        id = id,
    ) {

        /**
         * Nullable fields have no defaults, so callers must pass them explicitly.
         */
        data class PelsaRioItem(
            val title: TextElement,
            val subTitle: TextElement?,
            val imageUrl: ImageFoundation,
            val badge: String?,
            val cardInnerBadge: String?,
            val landingUrl: String,
            val ubl: UxUbl?,
        )
    }
}
