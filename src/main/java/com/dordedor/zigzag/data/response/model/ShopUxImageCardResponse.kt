/*
 * Holds an image-card component from the shop UX response and maps it to the domain UxImageCard.
 * The header is converted by uxHeaderToHeaderElement, each product by convertToUxGoodsCard, and
 * ubl passes through unchanged.
 */
package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.UxHeader
import com.dordedor.zigzag.domain.model.UxImageCard
import com.dordedor.zigzag.extension.uxHeaderToHeaderElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl

@StabilityInferred(parameters = 0)
data class ShopUxImageCardResponse(
    override val type: ShopUxComponentType,
    val header: UxHeader,
    val commonImage: UxCommonImage?,
    val productList: List<ShopUxProductCardItemResponse>,
    val ubl: UxUbl?,
) : ShopUxComponentResponse {
    override fun toDomain(): UxImageCard {
        // A null commonImage is replaced with a UxCommonImage whose url holds two empty strings
        // and whose webpUrl is null, so the domain card always receives an image object.
        return UxImageCard(
            header = header.uxHeaderToHeaderElement(),
            image = commonImage ?: UxCommonImage(
                url = UxCommonImageUrl("", ""),
                webpUrl = null
            ),
            productList = productList.map { it.convertToUxGoodsCard() },
            ubl = ubl
        )
    }
}
