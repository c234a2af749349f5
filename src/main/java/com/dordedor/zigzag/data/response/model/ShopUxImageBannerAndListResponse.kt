/*
 * Holds an image-banner-and-list component from the shop UX response and maps it to the domain
 * UxImageBannerAndList, passing title, image URL, landing URL and ubl through as they are.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxImageBannerAndList
import com.dordedor.zigzag.log.model.UxUbl

@StabilityInferred(parameters = 0)
data class ShopUxImageBannerAndListResponse(
    override val type: ShopUxComponentType,
    val title: String,
    val imageUrl: String,
    val landingUrl: String?,
    val productList: List<ShopUxProductCardItemResponse>,
    val ubl: UxUbl?,
) : ShopUxComponentResponse {
    /**
     * Products keep their order because map walks the list in sequence. An empty productList gives
     * an empty domain list, and a null landingUrl or ubl stays null.
     */
    override fun toDomain(): UxImageBannerAndList {
        return UxImageBannerAndList(
            title = title,
            imageUrl = imageUrl,
            landingUrl = landingUrl,
            productList = productList.map { it.convertToUxGoodsCard() },
            ubl = ubl
        )


    }

}
