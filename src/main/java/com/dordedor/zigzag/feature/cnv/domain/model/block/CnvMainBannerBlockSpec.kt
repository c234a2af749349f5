/*
 * Models a main banner block as an immutable CnvBlockSpec value whose type defaults to
 * MAIN_BANNER, holding optional image, video, subtitle and two title texts.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl
import com.dordedor.zigzag.feature.cnv.domain.model.CnvVideo
import com.google.gson.annotations.SerializedName

/**
 * The five content fields are nullable but have no defaults, so Kotlin callers must pass each one,
 * even if only as null; Gson reads and writes title2 under the JSON key "title_2".
 */
data class CnvMainBannerBlockSpec(
    override val type: CnvBlockType = CnvBlockType.MAIN_BANNER,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,

    val image: CnvImage?,
    val subTitle: CnvText?,
    val title: CnvText?,

    @SerializedName("title_2")
    val title2: CnvText?,

    val video: CnvVideo?,
) : CnvBlockSpec
