/*
 * Marks a load-more module that carries no data beyond its type tag, which defaults to LOAD_MORE.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType

data class CnvLoadMoreModuleBody(
    override val type: CnvModuleType = CnvModuleType.LOAD_MORE,
) : CnvModuleBody
