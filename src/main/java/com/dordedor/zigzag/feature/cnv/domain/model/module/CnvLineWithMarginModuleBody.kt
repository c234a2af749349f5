/*
 * Holds one line-margin block spec as a module body, with its type tag defaulting to
 * LINE_WITH_MARGIN.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvLineMarginBlockSpec

/**
 * Only lineMargin has to be given, because type has a default.
 */
data class CnvLineWithMarginModuleBody(
    override val type: CnvModuleType = CnvModuleType.LINE_WITH_MARGIN,
    val lineMargin: CnvLineMarginBlockSpec,
) : CnvModuleBody
