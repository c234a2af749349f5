package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonColor
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPBottomGroup
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation

data class PdpBottomGroupResponse(
    val reviewCountText: String?,
    val predictReview: PDPPredictReview?,
    val reviewBadge: UxDisplayBadge?,
    val isSavedProduct: Boolean,
    val ctaButton: PdpBottomButton,
    val ubl: UxUbl?,
) {
    /**
     * Both fields may be null independently of each other, and the whole object may also be absent
     * from the response.
     */
    data class PDPPredictReview(
        val text: UxCommonText?,
        val background: UxCommonColor?,
    )

    data class PdpBottomButton(
        val isClickable: Boolean,
        val button: UxCommonButton,
        val descriptionText: UxCommonText?,
        val dividerColor: UxCommonColor?,
        val priceText: UxCommonText?,
    )

    fun toDomain(): PDPBottomGroup {
        return PDPBottomGroup(
            reviewCountText = reviewCountText,
            predictReview = predictReview?.let {
                PDPBottomGroup.PDPPredictReview(
                    text = it.text?.let(::TextElement),
                    background = it.background?.let(::ColorFoundation)
                )
            },
            reviewBadge = reviewBadge,
            isSavedProduct = isSavedProduct,
            ctaButton = PDPBottomGroup.PDPBottomButton(
                isClickable = ctaButton.isClickable,
                button = ButtonElement(ctaButton.button),
                descriptionText = ctaButton.descriptionText?.let(::TextElement),
                dividerColor = ctaButton.dividerColor?.let(::ColorFoundation),
                priceText = ctaButton.priceText?.let(::TextElement)
            ),
            ubl = ubl
        )
    }
}
