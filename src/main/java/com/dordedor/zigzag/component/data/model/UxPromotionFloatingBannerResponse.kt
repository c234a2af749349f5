/*
 * Turns a promotion floating-banner response into its domain form. All fields except type are
 * wrapped in a HighlightBanner, which is placed inside a UxPromotionFloatingBanner.
 */
package com.dordedor.zigzag.component.data.model

import com.dordedor.zigzag.component.domain.model.HighlightBanner
import com.dordedor.zigzag.component.domain.model.UxPromotionFloatingBanner
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxPromotionFloatingBannerResponse(
    override val type: UxItemType,
    val id: String,
    val icon: UxCommonImageUrl?,
    val isLottieIcon: Boolean,
    val mainTitle: UxCommonText,
    val button: UxCommonButton,
    val keyColor: UxCommonColor,
    val backgroundColor: UxCommonColor?,
    val landingUrl: String?,
    val nudge: HighlightBanner.Nudge,
    val ubl: UxUbl?,
) : UxComponentResponse {
    /**
     * There is no backing field or constructor parameter here, so the value is whatever the
     * default getter in UxComponentResponse returns.
     */
    override val position: Int?
        get() = super.position

    /**
     * The arguments are positional, so this list must follow HighlightBanner's constructor order
     * field for field. The type field is the only one left out.
     */
    fun toDomain(): UxPromotionFloatingBanner {
        return UxPromotionFloatingBanner(
            HighlightBanner(
                id,
                icon,
                isLottieIcon,
                mainTitle,
                button,
                keyColor,
                backgroundColor,
                landingUrl,
                nudge,
                ubl,
            ),
        )
    }
}
