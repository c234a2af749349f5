/*
 * Places a newly loaded page of modules for one slot where the source module's view model sits.
 * The slot's existing LOAD_MORE view models are removed and their scopes cancelled. The new view
 * models pass through CnvShiftableModuleArranger, which is told whether a footer is wanted. On
 * error, a failable view model may handle the error itself; otherwise it is removed from the list.
 */
package com.dordedor.zigzag.feature.cnv.presentation.page_action_handler

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.presentation.CnvShiftableModuleArranger
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvFailableModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleHandleResult
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel

class CnvPaginationHandler(
    private val arranger: CnvShiftableModuleArranger,
) : CnvActionHandler {
    override fun onModuleUpdate(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        moduleUpdate: CnvModuleUpdate,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): CnvActionHandleResult {
        // The slot id limits which LOAD_MORE view models are removed, so other slots are left
        // alone.
        val slotId = sourceModule.moduleSlotId

        val anchorIndex = currentViewModelList.indexOfFirst { vm ->
            vm.module.moduleSpecId == sourceModule.moduleSpecId
        }
        // The anchor index comes from the list before LOAD_MORE removal and is clamped later in
        // insertViewModels.
        if (anchorIndex < 0) return CnvActionHandleResult(currentViewModelList)

        // 1. 기존 해당 slot의 LOAD_MORE VM 제거
        val cleanedList = removeLoadMoreViewModels(currentViewModelList, slotId)

        // 2. moduleSpecList -> ViewModel 생성 + Arranger로 LOAD_MORE 판단
        val newViewModels = buildViewModelsWithLoadMore(moduleUpdate.moduleSpecList, slotId, createViewModelList)

        // 3. 기존 위치에 새 ViewModel 삽입
        return CnvActionHandleResult(insertViewModels(cleanedList, newViewModels, anchorIndex))
    }

    override fun onModuleError(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        throwable: Throwable,
        retryable: Boolean,
    ): CnvActionHandleResult {
        val anchorIndex = currentViewModelList.indexOfFirst { vm ->
            vm.module.moduleSpecId == sourceModule.moduleSpecId
        }
        if (anchorIndex < 0) return CnvActionHandleResult(currentViewModelList)

        val vm = currentViewModelList[anchorIndex]
        if (vm is CnvFailableModuleViewModel<*>) {
            // Only a HANDLED result leaves the list as it is; any other result, or a non-failable
            // view model, leads to removal with the scope cancelled.
            val result = vm.handleError(throwable, retryable)
            if (result == CnvModuleHandleResult.HANDLED) return CnvActionHandleResult(currentViewModelList)
        }
        val mutable = currentViewModelList.toMutableList()
        mutable.removeAt(anchorIndex).cancelScope()
        return CnvActionHandleResult(mutable)
    }

    private fun insertViewModels(
        ccViewModels: List<CnvModuleViewModel<out CnvModuleBody>>,
        newViewModels: List<CnvModuleViewModel<out CnvModuleBody>>,
        staleIndex: Int,
    ): List<CnvModuleViewModel<out CnvModuleBody>> {
        // Removing LOAD_MORE entries can shorten the list, so the index is clamped to its range:
        // original [A, L] with the LOAD_MORE L at anchor 1 cleans to [A], and new [P1, P2] go in
        // at 1, giving [A, P1, P2].
        val safeIndex = staleIndex.coerceIn(0, ccViewModels.size)
        return buildList {
            addAll(ccViewModels.subList(0, safeIndex))
            addAll(newViewModels)
            addAll(ccViewModels.subList(safeIndex, ccViewModels.size))
        }
    }

    private fun removeLoadMoreViewModels(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        moduleSlotId: String,
    ): List<CnvModuleViewModel<out CnvModuleBody>> = buildList {
        // A view model is dropped only when it is both in this slot and of type LOAD_MORE; all the
        // others keep their order.
        currentViewModelList.forEach { vm ->
            if (vm.module.moduleSlotId == moduleSlotId && vm.module.moduleType == CnvModuleType.LOAD_MORE) vm.cancelScope()
            else add(vm)
        }
    }

    /**
     * A null moduleSpecList gives an empty module list with includeFooter true; a list that
     * already holds a LOAD_MORE module sets includeFooter false.
     */
    private fun buildViewModelsWithLoadMore(
        moduleSpecList: List<CnvModule<*>>?,
        moduleSlotId: String,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): List<CnvModuleViewModel<out CnvModuleBody>> = arranger.arrangeForSlot(
        moduleList = moduleSpecList?.let(createViewModelList).orEmpty(),
        includeFooter = moduleSpecList?.none { module -> module.moduleType == CnvModuleType.LOAD_MORE } ?: true,
        slotId = moduleSlotId,
    )
}
