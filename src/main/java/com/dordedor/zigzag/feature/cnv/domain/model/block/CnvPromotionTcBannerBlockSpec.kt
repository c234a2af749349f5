/*
 * Holds the content of one promotion banner block as an immutable CnvBlockSpec value, pairing a
 * required image and bannerType string with an optional button, title image and three optional
 * texts.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Unlike the sibling block specs, only type has a default (PROMOTION_TC). Callers must always pass
 * actionList and ubl, even as an empty list or null.
 */
data class CnvPromotionTcBannerBlockSpec(
    override val type: CnvBlockType = CnvBlockType.PROMOTION_TC,
    override val actionList: List<CnvAction>,
    override val ubl: CnvUbl?,

    val bannerType: String,
    val button: CnvButtonBlockSpec?,
    val image: CnvImage,
    val imageTitle: CnvImage?,
    val subTitle: CnvText?,
    val title1: CnvText?,
    val title2: CnvText?,
) : CnvBlockSpec
