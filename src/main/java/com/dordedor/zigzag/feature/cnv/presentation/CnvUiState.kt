/*
 * Holds the CnV screen's module list and its page-level actions, and works out from those actions
 * whether pull-to-refresh applies.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

/**
 * CnV 화면 상태
 */
data class CnvUiState(
    val modules: List<CnvModuleViewModel<out CnvModuleBody>>,
    val pageActionList: List<CnvAction> = emptyList(),
) {

    val hasPullToRefresh: Boolean get() {
        // This is true if at least one action is triggered by pull-to-refresh, and an empty action
        // list gives false.
        return pageActionList.any { it.triggerType == CnvTriggerType.PULL_TO_REFRESH }
    }

}
