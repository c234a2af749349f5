/*
 * Holds the data for a two-line header block: a required title, an optional second title, and an
 * optional thumbnail, icon button and text button.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * type defaults to DOUBLE_LINE_HEADER, which sets it apart from the single-line header; actionList
 * defaults to empty and ubl to null.
 */
data class CnvDoubleLinedContentHeaderBlockSpec(
    override val type: CnvBlockType = CnvBlockType.DOUBLE_LINE_HEADER,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val iconButton: CnvIconBlockSpec?,
    val isAdVisible: Boolean,
    val textButton: CnvButtonBlockSpec?,
    val thumbnailImage: CnvImageBlockSpec?,
    val title: CnvText,
    val title2: CnvText?,
) : CnvHeaderBlockSpec
