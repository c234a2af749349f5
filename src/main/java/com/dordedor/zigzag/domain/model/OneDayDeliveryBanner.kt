/*
 * Holds a one-day delivery banner's title with optional remaining time and background color.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

data class OneDayDeliveryBanner(
    val commonTitle: TextElement,
    val remainTime: Long?,
    val backgroundColor: UxCommonColor?,
)
