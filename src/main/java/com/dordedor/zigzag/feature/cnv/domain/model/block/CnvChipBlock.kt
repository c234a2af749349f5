/*
 * Holds the data for a chip block as a CnvBlockSpec: its text, a selection flag, and an optional
 * icon and selected-state text.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.block

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.CnvBlockType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvImage
import com.dordedor.zigzag.feature.cnv.domain.model.CnvText
import com.dordedor.zigzag.feature.cnv.domain.model.CnvUbl

/**
 * Unlike the catalog carousel spec, type, actionList and ubl have no defaults here and must be
 * passed. Only imageIcon and selectedText may be omitted, in which case they default to null.
 */
data class CnvChipBlock(
    override val type: CnvBlockType,
    override val actionList: List<CnvAction>,
    override val ubl: CnvUbl?,
    val imageIcon: CnvImage? = null,
    val selectedText: CnvText? = null,
    val text: CnvText,
    val isSelected: Boolean,
) : CnvBlockSpec
