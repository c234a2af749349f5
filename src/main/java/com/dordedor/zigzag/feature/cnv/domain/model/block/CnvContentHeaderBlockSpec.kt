/*
 * Holds the data for a single-line header block: a required title, plus an optional subtitle,
 * title icon, icon button and text button.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Only title and isAdVisible must be meaningful; type defaults to HEADER, actionList to empty and
 * ubl to null, while the other nullable parts have no default and must be passed, even as null.
 */
data class CnvContentHeaderBlockSpec(
    override val type: CnvBlockType = CnvBlockType.HEADER,
    override val actionList: List<CnvAction> = emptyList(),
    override val ubl: CnvUbl? = null,
    val iconButton: CnvIconBlockSpec?,
    val isAdVisible: Boolean,
    val textButton: CnvButtonBlockSpec?,
    val title: CnvText,
    val subTitle: CnvText?,
    val titleIcon: CnvIconBlockSpec?,
) : CnvHeaderBlockSpec
