/*
 * Maps a product-detail ad banner response onto the UxAdDisplayXMidBanner domain model, copying
 * fields directly except that bannerLandingUrl becomes landingUrl.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxAdDisplayXMidBanner
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor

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

    fun toUxDomain(): UxAdDisplayXMidBanner? {
        // Only backgroundColor can stop the mapping: if it is null the whole banner becomes null,
        // while a null imageUrl, subCopy, log or ubl is simply passed through.
        return backgroundColor?.let {
            UxAdDisplayXMidBanner(
                id = id,
                imageUrl = imageUrl,
                mainCopy = mainCopy,
                subCopy = subCopy,
                landingUrl = bannerLandingUrl,
                log = log,
                backgroundColor = it,
                ubl = ubl
            )
        }
    }
}
