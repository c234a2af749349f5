/*
 * Holds what is needed to share a shop: short URL, Kakao share link, the shop's image, name and
 * id, and optional event share items. updateAffiliateLink returns a new copy and leaves this
 * instance unchanged.
 */
package com.dordedor.zigzag.domain.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ShareLink(
    val shortUrl: String,
    val kakaoShareLink: String,
    val eventInfo: ProductShareInfo?,
    val shopInfo: ShareShop
) {
    companion object {
        private const val TYPE_SHARE = "SHARE"
    }

    @StabilityInferred(parameters = 1)
    data class ShareShop(
        val imageUrl: String,
        val name: String,
        val id: String
    )

    @StabilityInferred(parameters = 0)
    data class ProductShareInfo(
        val needLogin: Boolean,
        val items: List<ProductShareData>
    )

    @StabilityInferred(parameters = 1)
    data class ProductShareData(
        val type: String,
        val caption: String?,
        val title: String?,
        val message: String?,
        val url: String?
    )

    fun updateAffiliateLink(affiliateLink: AffiliateLink) = copy(
        shortUrl = affiliateLink.shortUrl,
        eventInfo = eventInfo?.copy(
            items = eventInfo.items.map {
                /**
                 * Only items whose type is "SHARE" get the affiliate short URL, and other items
                 * keep their url. A null eventInfo stays null.
                 */
                if (it.type == TYPE_SHARE) it.copy(url = affiliateLink.shortUrl)
                else it
            }
        )
    )
}
