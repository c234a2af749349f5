/*
 * Wraps one quaneTec block spec as a module body whose type defaults to SINGLE_BANNER.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvQuaneTecBlockSpec

/**
 * The type is only a default, so callers may pass another.
 */
data class CnvQuaneTecModuleBody(
    override val type: CnvModuleType = CnvModuleType.SINGLE_BANNER,
    val quaneTec: CnvQuaneTecBlockSpec,
) : CnvModuleBody
