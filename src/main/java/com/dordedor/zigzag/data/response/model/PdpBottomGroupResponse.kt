package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxDisplayBadge
import com.dordedor.zigzag.domain.model.pdp.PDPBottomGroup
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class PdpBottomGroupResponse(
    val reviewCountText: String?,
    val predictReview: PDPPredictReview?,
    val reviewBadge: UxDisplayBadge?,
    val isSavedProduct: Boolean,
    val ctaButton: PdpBottomButton,
    val scheduled: PdpScheduledButtonInfo?,
    val ubl: UxUbl?,
) {
    @StabilityInferred(parameters = 0)
    data class PdpBottomButton(
        val isClickable: Boolean,
        val button: UxCommonButton,
        val descriptionText: UxCommonText?,
        val dividerColor: UxCommonColor?,
        val priceText: UxCommonText?,
    ) {
        /**
         * The button is required and always converted. Description, divider color and price are
         * converted only when present; otherwise they stay null.
         */
        fun toDomain() = PDPBottomGroup.PDPBottomButton(
            isClickable = isClickable,
            button = button.uxCommonButtonToButtonElement(),
            descriptionText = descriptionText?.uxCommonTextToTextElement(),
            dividerColor = dividerColor?.uxCommonColorToColorFoundation(),
            priceText = priceText?.uxCommonTextToTextElement(),
        )
    }

    @StabilityInferred(parameters = 0)
    data class PDPPredictReview(
        val text: UxCommonText?,
        val background: UxCommonColor?,
    )

    /**
     * Both fields are optional, so a schedule can arrive with a button but no date, or with a date
     * but no button.
     */
    @StabilityInferred(parameters = 0)
    data class PdpScheduledButtonInfo(
        val scheduledSaleButton: PdpBottomButton?,
        val scheduledSaleDate: Long?,
    )

    /**
     * The domain scheduled info is always constructed. When scheduled is null, the result is an
     * instance with both fields null, not a null value.
     */
    fun toDomain(): PDPBottomGroup {
        return PDPBottomGroup(
            reviewCountText = reviewCountText,
            predictReview = predictReview?.let {
                // Built only when predictReview is non-null. Its text and background are each
                // converted only when they are themselves non-null.
                PDPBottomGroup.PDPPredictReview(
                    text = it.text?.uxCommonTextToTextElement(),
                    background = it.background?.uxCommonColorToColorFoundation(),
                )
            },
            reviewBadge = reviewBadge,
            isSavedProduct = isSavedProduct,
            ctaButton = ctaButton.toDomain(),
            scheduled = PDPBottomGroup.PDPScheduledButtonInfo(
                scheduledSaleButton = scheduled?.scheduledSaleButton?.toDomain(),
                scheduledSaleDate = scheduled?.scheduledSaleDate,
            ),
            ubl = ubl,
        )
    }
}
