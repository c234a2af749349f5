/*
 * Describes a block: its type, its actions and an optional ubl.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

interface CnvBlockSpec {

    val type: CnvBlockType

    val actionList: List<CnvAction>

    val ubl: CnvUbl?
}
