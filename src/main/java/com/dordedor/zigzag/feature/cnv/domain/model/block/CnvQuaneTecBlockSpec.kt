/*
 * Describes one content block as a CnvBlockSpec. It carries an image and a required title, with an
 * optional subtitle, second title and background color, plus a flag marking the block as an ad.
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
 * Unless given, type is SINGLE_BANNER, actionList is empty, ubl is null and isAd is false. Only
 * title2 has a Gson name, so it is read from and written to the JSON key "title_2".
 */
data class CnvQuaneTecBlockSpec constructor(
    override val type: CnvBlockType = CnvBlockType.SINGLE_BANNER,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val backgroundColor: CnvColor?,
    val image: CnvImage,
    val subTitle: CnvText?,
    val title: CnvText,
    @SerializedName("title_2") val title2: CnvText?,
    val isAd: Boolean = false
): CnvBlockSpec
