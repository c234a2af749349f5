/*
 * Holds one shop banner from a response: image URLs with a fallback, an optional link button,
 * labels, text, order, display status and date values; only id and shopId are non-null.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxButton

data class ShopUxBanner(
    val id: String,
    val shopId: String,
    val imageUrl: String?,
    val fallbackImageUrl: String?,
    val linkButton: UxButton?,
    val labelList: List<ShopUxBannerLabelStyle>?,
    val title: String?,
    val subTitle: String?,
    val name: String?,
    val order: Int?,
    val displayStatus: ShopUxBannerDisplayStatus?,
    val dateCreated: Long?,
    val dateUpdated: Long?,
    val log: String?,
    val dateEnded: Long?
)
