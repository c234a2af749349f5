package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxBackgroundEntryBanner
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

@StabilityInferred(parameters = 0)
data class ShopUxBackgroundEntryBannerResponse(
    override val type: ShopUxComponentType,
    val landingUrl: String?,
    val commonTitle: UxCommonText,
    val commonImage: UxCommonImage?,
    val backgroundColor: UxCommonColor? = null,
    val ubl: UxUbl?
) : ShopUxComponentResponse {
    /**
     * Arguments go in positionally as title, landing URL, image, color, ubl, an order unlike this
     * constructor's; type is not passed on, and a null backgroundColor is replaced by
     * UxCommonColor("") so the domain color is never null.
     */
    override fun toDomain(): UxBackgroundEntryBanner {
        return UxBackgroundEntryBanner(
            commonTitle,
            landingUrl,
            commonImage,
            backgroundColor ?: UxCommonColor(""),
            ubl,
        )
    }
}
