/*
 * Names the module slot an action addresses, with an optional list of module ids.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvActionTarget(
    val moduleIdList: List<String>?,
    val moduleSlotId: String
)
