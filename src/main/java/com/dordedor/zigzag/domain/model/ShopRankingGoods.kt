/*
 * Ranking product entry carrying image, log and product URL, plus ProductIdentifiable's shop and
 * product IDs.
 */
package com.dordedor.zigzag.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds parceling from every constructor property, including browsingType.
 */
@Parcelize
data class ShopRankingGoods(
    val imageUrl: String,
    val log: String,
    val productUrl: String,
    val browsingType: BrowsingType,
    override val shopId: String,
    override val shopProductNo: String?,
    override val catalogProductId: String?,
) : Parcelable, ProductIdentifiable
