/*
 * Immutable data classes describing a shop group. The group's carousel holds a list of shop cards,
 * and each card wraps one shop's details with an optional thumbnail and logo.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxImage
import com.dordedor.zigzag.component.domain.model.UxItem

/**
 * totalCount is stored apart from the carousel list, so nothing here keeps the two equal.
 * showOpenButton defaults to null, so callers may omit it.
 */
data class UxShopGroup(
    val totalCount: Int,
    val title: String?,
    val itemColumnCount: Float?,
    val shopCarousel: UxShopCarousel,
    val showOpenButton: Boolean? = null
) : UxItem {
    data class UxShopCarousel(
        val componentList: List<UxShopCard>
    )

    data class UxShopCard(
        val shop: UxShopCardItem,
        val thumbnail: UxImage?,
        val logo: UxImage?,
        val log: String?
    ) : UxItem

    data class UxShopCardItem(
        val id: String,
        val isBookmark: Boolean,
        val mainDomain: String?,
        val mainName: String,
        val subName: String?
    ) : UxItem

}
