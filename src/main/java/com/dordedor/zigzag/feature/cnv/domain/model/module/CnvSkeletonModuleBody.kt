/*
 * A module body typed SKELETON that also records a target module type.
 */
package com.dordedor.zigzag.feature.cnv.domain.model.module

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType

/**
 * targetModuleType is UNKNOWN when no target is passed.
 */
data class CnvSkeletonModuleBody(
    override val type: CnvModuleType = CnvModuleType.SKELETON,
    val targetModuleType: CnvModuleType = CnvModuleType.UNKNOWN,
) : CnvModuleBody
