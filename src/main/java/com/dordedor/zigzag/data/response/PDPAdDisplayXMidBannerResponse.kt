/*
 * Carries a mid-page display banner component of the PDP response and maps it to
 * UxAdDisplayXMidBanner, or to null when it has no background color.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner

data class PDPAdDisplayXMidBannerResponse(
    override val type: PDPComponentType,
    val id: String,
    val imageUrl: String?,
    val mainCopy: String,
    val subCopy: String?,
    val bannerLandingUrl: String,
    val log: String?,
    val backgroundColor: UxCommonColor?,
    val ubl: UxUbl?
) : PDPComponentResponse {
    // Without a background color the banner is not shown.
    fun toUxDomain(): UxAdDisplayXMidBanner? =
        backgroundColor?.let {
            // The arguments are positional, so their order must match the UxAdDisplayXMidBanner
            // constructor. The color is passed as the non-null it, and type is dropped.
            UxAdDisplayXMidBanner(id, imageUrl, mainCopy, subCopy, bannerLandingUrl, log, it, ubl)
        }
}
