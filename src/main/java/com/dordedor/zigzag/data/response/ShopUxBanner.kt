/*
 * Holds one shop banner as immutable data; only id and shopId are required, while images, link
 * button, labels, texts, order, display status, log and Long timestamps may be null.
 */
package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.component.domain.model.UxItem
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
