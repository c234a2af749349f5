package com.dordedor.zigzag.presentation.ui.common

import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo
import com.dordedor.zigzag.domain.repository.AppStateRepository
import com.dordedor.zigzag.domain.usecase.GetZigzinTooltipInfoUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Holds the zigzin tab tooltip for a screen. The tooltip info follows the use case while someone
 * collects it; dismissing stores the current weekend start, so the tooltip stays hidden until the
 * next weekend.
 */
class ZigzinTooltipController(
    getZigzinTooltipInfo: GetZigzinTooltipInfoUseCase,
    private val repository: AppStateRepository,
    initialVisible: Boolean,
) : ZigzinTooltipState {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val mutableVisibleFlow = MutableStateFlow(initialVisible)

    private val visibleFlow: StateFlow<Boolean> = mutableVisibleFlow.asStateFlow()

    private val tooltipInfoFlow: StateFlow<ZigzinTooltipInfo> = getZigzinTooltipInfo()
        .stateIn(scope, SharingStarted.WhileSubscribed(), ZigzinTooltipInfo(false, null, 0))

    override fun getVisibleFlow(): StateFlow<Boolean> = visibleFlow

    override fun getTooltipInfoFlow(): StateFlow<ZigzinTooltipInfo> = tooltipInfoFlow

    override fun setTooltipVisible(visible: Boolean) {
        mutableVisibleFlow.value = visible
    }

    override fun dismissTooltip() {
        scope.launch { repository.saveZigzinWeekendStartAt() }
    }
}
