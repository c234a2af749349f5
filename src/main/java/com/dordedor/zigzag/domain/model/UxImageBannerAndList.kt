/*
 * Pairs a titled banner image and an optional landing URL with a list of product cards, as one
 * UxItem.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.log.model.UxUbl

data class UxImageBannerAndList(
    val title: String,
    val imageUrl: String,
    val landingUrl: String?,
    val productList: List<UxGoodsCard>,
    val ubl: UxUbl? = null,
) : UxItem
