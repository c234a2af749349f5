package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.data.model.UxComponentResponse
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxSearchFormBanner
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class UxSearchFormBannerResponse(
    override val type: UxItemType,
    val bannerId: String,
    val title: UxCommonText,
    val image: UxCommonImage?,
    val landingUrl: String?,
    val ubl: UxUbl?,
): UxComponentResponse {
    /**
     * A null image stays null and is not converted, but the title is required, so it is always
     * converted.
     */
    fun toDomain(): UxSearchFormBanner {
        return UxSearchFormBanner(
            bannerId = bannerId,
            title = title.uxCommonTextToTextElement(),
            image = image?.uxCommonImageToImageFoundation(),
            landingUrl = landingUrl,
            ubl = ubl,
        )
    }
}
