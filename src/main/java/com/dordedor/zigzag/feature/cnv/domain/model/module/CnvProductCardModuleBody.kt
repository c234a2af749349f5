/*
 * Wraps a single product card block spec as a module body, with its type tag defaulting to
 * PRODUCT_CARD.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvProductCardBlockSpec

data class CnvProductCardModuleBody(
    override val type: CnvModuleType = CnvModuleType.PRODUCT_CARD,
    val productCard: CnvProductCardBlockSpec,
) : CnvModuleBody
