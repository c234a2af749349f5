package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.domain.model.UxFullLookBook
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class ShopUxFullLookBookResponse(
    override val type: ShopUxComponentType,
    val commonTitle: UxCommonText,
    val commonImage: UxCommonImage?,
    val landingUrl: String?,
    val ubl: UxUbl?,
) : ShopUxComponentResponse {

    /**
     * Drops type and passes the other fields on in order, replacing a null commonImage so
     * UxFullLookBook always receives a non-null image.
     */
    override fun toDomain(): UxFullLookBook {
        return UxFullLookBook(
            commonTitle,
            // 이미지가 없으면 빈 URL의 이미지로 대체
            commonImage ?: UxCommonImage(
                UxCommonImageUrl(
                    "",
                    "",
                ),
                null,
            ),
            landingUrl,
            ubl,
        )
    }
}
