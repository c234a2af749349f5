/*
 * Describes one page action by id, target and type string, with an optional option.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvPageActionParam(
    val actionId: String,
    val option: CnvActionOption?,
    val target: CnvActionTarget,
    val type:String,
)
