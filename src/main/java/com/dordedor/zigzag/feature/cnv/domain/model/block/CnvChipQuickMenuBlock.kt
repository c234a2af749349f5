/*
 * Holds the data for a quick-menu chip block as a CnvBlockSpec: an image, a title, a quickMenuId
 * string and an optional one-off dot notification.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvOneOffNotification
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * No constructor parameter has a default, so every one must be supplied. ubl and dotNotification
 * are the only nullable parameters.
 */
data class CnvChipQuickMenuBlock(
    override val type: CnvBlockType,
    override val actionList: List<CnvAction>,
    override val ubl: CnvUbl?,
    val image: CnvImage,
    val title: CnvText,
    val dotNotification: CnvOneOffNotification?,
    val quickMenuId: String,
) : CnvBlockSpec
