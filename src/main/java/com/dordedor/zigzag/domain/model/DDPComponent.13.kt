package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.element.TextElement

sealed class DDPComponent(
    @Transient override val type: DDPComponentType,
    @Transient override val id: String
) : DDPLayoutable {
    /**
     * Not a DDPComponent, so it cannot be used as one; it pairs a card with its date range.
     */
    data class DDPProductCardItemWithSchedule(
        val item: DDPComponent.DDPProductCard,
        val schedule: DDPComponent.DDPDateRange,
        val productStatusDescription: ProductStatusDescription? = null
    ) {
        data class ProductStatusDescription(
            val title: TextElement,
            val subtitle: TextElement,
            val shouldShowProduct: Boolean,
        )
    }
    /**
     * Takes id before type, unlike DDPQuickMenu; pass them by name.
     */
    data class DDPProductRecommendGroup(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement,
        val item: DDPCatalogCarousel,
        val refreshButton: UxCommonButton?,
        val ddpProductRecommendGroupStyle: DDPProductRecommendGroupStyle?
    ) : DDPComponent(type, id) {

        enum class DDPProductRecommendGroupStyle {
            PAGINATION,
            BUTTON
        }
    }
    data class DDPQuickMenu(
        override val type: DDPComponentType,
        override val id: String,
        val header: DDPHeaderItem,
        val displayItemCount: Float?,
        val itemList: List<QuickMenuItem>,
        val isAnimated: Boolean
    ) : DDPComponent(type, id) {
        data class QuickMenuItem(
            val id: String,
            val image: DDPImage,
            val title: DDPText,
            val subtitle: DDPText?,
            val landingUrl: String?,
            val ubl: UxUbl? = null
        )
    }
}
