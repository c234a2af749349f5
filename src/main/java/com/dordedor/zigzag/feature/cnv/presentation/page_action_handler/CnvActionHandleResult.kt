package com.dordedor.zigzag.feature.cnv.presentation.page_action_handler

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageEvent
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel as BaseComponentViewModel

/**
 * Result of action handling operation.
 * Contains the updated module list and optional UI effect.
 *
 * @property moduleList The complete updated module list after handling
 * @property uiEffect Optional UI side-effect to be emitted (e.g., scroll)
 * @property replacedSlotIdList List of moduleSlotId values that were replaced or mutated by this operation
 */
data class CnvActionHandleResult(
    val moduleList: List<BaseComponentViewModel<out CnvModuleBody>>,
    val uiEffect: CnvPageEvent? = null,
    val replacedSlotIdList: List<String> = emptyList()
)
