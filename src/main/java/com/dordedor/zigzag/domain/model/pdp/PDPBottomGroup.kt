/*
 * Immutable data for a bottom bar: review text, badge and saved state beside a main button, with
 * an optional scheduled-sale variant that reuses the same button type.
 */
package com.dordedor.zigzag.domain.model.pdp

import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PDPBottomGroup(
    val reviewCountText: String?,
    val predictReview: PDPPredictReview?,
    val reviewBadge: UxDisplayBadge?,
    val isSavedProduct: Boolean,
    val ctaButton: PDPBottomButton,
    val scheduled: PDPScheduledButtonInfo? = null,
    val ubl: UxUbl?,
) {
    data class PDPBottomButton(
        val isClickable: Boolean,
        val button: ButtonElement,
        val descriptionText: TextElement?,
        val dividerColor: ColorFoundation?,
        val priceText: TextElement?,
    )

    data class PDPPredictReview(
        val text: TextElement?,
        val background: ColorFoundation?,
    )

    data class PDPScheduledButtonInfo(
        val scheduledSaleButton: PDPBottomButton?,
        val scheduledSaleDate: Long?,
    )
}
