/*
 * Action option whose type defaults to MODULE_REFETCH, with an empty server option and zero delay
 * unless given.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

import com.dordedor.zigzag.log.model.CrJson

data class CnvModuleRefetchActionOption(
    override val type: CnvActionType = CnvActionType.MODULE_REFETCH,
    override val serverOption: CrJson = CrJson(),
    val delay: Int = 0,
) : CnvActionOption
