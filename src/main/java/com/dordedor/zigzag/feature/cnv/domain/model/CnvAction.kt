/*
 * Bundles an action's type and trigger type with optional option, target and ubl data.
 */
package com.dordedor.zigzag.feature.cnv.domain.model

data class CnvAction(
    val type: CnvActionType,
    val triggerType: CnvTriggerType,
    val option: CnvActionOption?,
    val target: CnvActionTarget?,
    val ubl: CnvUbl?
)
