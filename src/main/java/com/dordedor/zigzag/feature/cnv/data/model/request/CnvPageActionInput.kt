/*
 * Request payload for one page action: its id, type, options and target.
 */
package com.dordedor.zigzag.feature.cnv.data.model.request

import com.dordedor.zigzag.log.model.CrJson

data class CnvPageActionInput(
    val actionId: String,
    val option: CrJson,
    val target: CnvActionTargetInput,
    val type: String,
)
