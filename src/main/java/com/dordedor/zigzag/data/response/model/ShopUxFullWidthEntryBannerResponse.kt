/*
 * Full-width entry banner from the response, with every field nullable, which turns into the
 * domain UxFullWidthEntryBanner.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxFullWidthEntryBanner
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class ShopUxFullWidthEntryBannerResponse(
    val imageUrl: UxCommonImageUrl?,
    val landingUrl: String?,
    val title: UxCommonText?,
    val subTitle: UxCommonText?,
    val ubl: UxUbl?,
) {

    /**
     * Passes all five fields through unchanged and in order, so null values reach the domain model
     * as they are.
     */
    fun toDomain(): UxFullWidthEntryBanner {
        return UxFullWidthEntryBanner(
            imageUrl,
            landingUrl,
            title,
            subTitle,
            ubl,
        )
    }
}
