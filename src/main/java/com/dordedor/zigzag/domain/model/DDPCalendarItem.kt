/*
 * Holds one sale-calendar entry as an immutable value: image, landing URL, text elements, sale
 * date range and sale status, plus three optional fields that default to null.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPDateRange
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.BadgeElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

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
    /**
     * Nested, so outside code names it DDPCalendarItem.DDPSelectedSaleStatus; it has exactly three
     * states.
     */
    enum class DDPSelectedSaleStatus {
        ON_SALE,
        PREPARED,
        CLOSED
    }
}
