/*
 * Describes an ad banner card block as an immutable data class that fills the shared CnvBlockSpec
 * contract with a fixed block type plus the card's color, image, more button and title texts.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvColor
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.google.gson.annotations.SerializedName

/**
 * Only title is non-null with no default; the JSON key title_2 maps to title2 through
 * SerializedName, and type, actionList, ubl and columnCount take their defaults when a Kotlin
 * caller omits them.
 */
data class CnvAdBannerCardBlockSpec(
    override val type: CnvBlockType = CnvBlockType.AD_BANNER_CARD,
    override val actionList: List<CnvAction> = listOf(),
    override val ubl: CnvUbl? = null,
    val columnCount: Int? = null,
    val backgroundColor: CnvColor?,
    val image: CnvImage?,
    val moreButton: CnvButtonBlockSpec?,
    val subTitle: CnvText?,
    val title: CnvText,
    @SerializedName("title_2") val title2: CnvText?,
) : CnvBlockSpec
