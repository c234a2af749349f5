/*
 * Wraps a single header block spec as a module body.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvHeaderBlockSpec

/**
 * Unlike the other bodies, type has no default, so the caller chooses which CnvModuleType this
 * header represents.
 */
data class CnvContentHeaderModuleBody(
    override val type: CnvModuleType,
    val header: CnvHeaderBlockSpec
) : CnvModuleBody
