package com.dordedor.zigzag.domain.usecase

import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo
import com.dordedor.zigzag.domain.repository.AppStateRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetZigzinTooltipInfoUseCase(
    private val repository: AppStateRepository
) {

    /**
     * The tooltip shows while the dynamic tab is shown, its weekend has started and its tooltip
     * was not yet dismissed for that weekend (the stored start differs from the tab's).
     */
    operator fun invoke(): Flow<ZigzinTooltipInfo> {
        return repository.zigzinWeekendStartAt.map { savedStartAt ->
            val tab = repository.dynamicGnbTab
            if (tab == null || !tab.shouldShowDynamicTab) {
                return@map ZigzinTooltipInfo(false, null, 0)
            }
            val shouldShow = savedStartAt != tab.weekendStartAt && repository.currentTime >= tab.weekendStartAt
            ZigzinTooltipInfo(shouldShow, tab.tooltipText, tab.tabIndex)
        }
    }
}
