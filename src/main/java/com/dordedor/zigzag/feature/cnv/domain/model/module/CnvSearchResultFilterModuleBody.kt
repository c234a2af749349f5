/*
 * A module body that holds nothing but its type, SEARCH_RESULT_FILTER by default.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType

/**
 * Instances with equal types are equal.
 */
data class CnvSearchResultFilterModuleBody(
    override val type: CnvModuleType = CnvModuleType.SEARCH_RESULT_FILTER,
) : CnvModuleBody
