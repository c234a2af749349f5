/*
 * Request payload naming a module slot and, optionally, the module ids within it.
 */
package com.dordedor.zigzag.feature.cnv.data.model.request

data class CnvActionTargetInput(
    val moduleSlotId: String,
    val moduleIdList: List<String>?,
)
