/*
 * Describes one block as a CnvBlockSpec. The block pairs a banner with a list of product cards.
 * The banner has an image and a required title, plus an optional subtitle, second title and coupon
 * badge title.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.google.gson.annotations.SerializedName

/**
 * type, actionList and ubl default to CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP, an empty list and
 * null. Only bannerTitle2 has an explicit JSON name: Gson's SerializedName binds it to the key
 * banner_title_2.
 */
data class CnvCatalogCarouselImageVerticalGroupBlockSpec(
    override val type: CnvBlockType = CnvBlockType.CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val bannerImage: CnvImageBlockSpec,
    val bannerSubTitle: CnvTitleBlockSpec?,
    val bannerTitle: CnvTitleBlockSpec,
    @SerializedName("banner_title_2")
    val bannerTitle2: CnvTitleBlockSpec?,
    val couponBadgeTitle: CnvTitleBlockSpec?,
    val productCardList: List<CnvProductCardBlockSpec>,
) : CnvBlockSpec
