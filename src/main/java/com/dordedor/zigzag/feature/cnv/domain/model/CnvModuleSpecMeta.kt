/*
 * Identifiers, action list and nullable ubl that every module carries, whatever its body.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvModuleSpecMeta(
    val moduleSlotId: String,
    val moduleId: String,
    val moduleSpecId: String,
    val actionList: List<CnvAction>,
    val ubl: CnvUbl?,
)
