/*
 * Applies the result of refetching one module to the page's list of module view models, and
 * returns a CnvActionHandleResult. Both entry points find the source module's view model by
 * moduleSpecId and return the list unchanged if it is not there. An update with no modules either
 * clears that view model or removes it. An update holding a module of the source's type refreshes
 * a failable view model and inserts the other modules after it. Any other update swaps the view
 * model for newly created ones, and any view model taken out of the list has cancelScope called on
 * it.
 */
package com.dordedor.zigzag.feature.cnv.presentation.page_action_handler

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.domain.model.exception.CnvNoDataException
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvFailableModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleHandleResult
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.refreshMatchingModule

class CnvModuleRefetchHandler : CnvActionHandler {
    override fun onModuleUpdate(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        moduleUpdate: CnvModuleUpdate,
        action: CnvAction,
        sourceModule: CnvModule<*>,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): CnvActionHandleResult {
        // A null moduleSpecList is treated as empty, so it takes the removal path below.
        val updatedModuleSpecList = moduleUpdate.moduleSpecList.orEmpty()
        val anchorIndex = currentViewModelList.indexOfFirst { vm ->
            vm.module.moduleSpecId == sourceModule.moduleSpecId
        }
        // Only the first view model with the source's moduleSpecId is the anchor; if there is
        // none, nothing changes.
        if (anchorIndex < 0) return CnvActionHandleResult(currentViewModelList)
        val staleVm = currentViewModelList[anchorIndex]

        if (updatedModuleSpecList.isEmpty()) return removeViewModel(currentViewModelList, anchorIndex, staleVm)

        // The first updated module whose moduleType equals the source's is the one that can
        // refresh the existing view model in place.
        val matchingModule = updatedModuleSpecList.firstOrNull { module ->
            module.moduleType == sourceModule.moduleType
        }
        // Both conditions are needed: a non-failable view model is replaced outright even when a
        // matching module exists.
        return if (matchingModule != null && staleVm is CnvFailableModuleViewModel<*>) {
            insertRelatedViewModels(currentViewModelList, anchorIndex, staleVm, matchingModule, updatedModuleSpecList, createViewModelList)
        } else {
            replaceViewModels(currentViewModelList, anchorIndex, updatedModuleSpecList, createViewModelList)
        }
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
            // Only a HANDLED result keeps the view model in the list; any other result falls
            // through to removal.
            val result = vm.handleError(throwable, retryable)
            if (result == CnvModuleHandleResult.HANDLED) return CnvActionHandleResult(currentViewModelList)
        }
        val mutable = currentViewModelList.toMutableList()
        mutable.removeAt(anchorIndex).cancelScope()
        return CnvActionHandleResult(mutable)
    }

    private fun removeViewModel(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        anchorIndex: Int,
        staleVm: CnvModuleViewModel<out CnvModuleBody>,
    ): CnvActionHandleResult {
        // A failable view model stays in place and is given a non-retryable no-data error, and its
        // handleError result is not checked; any other view model is removed and its scope
        // cancelled.
        if (staleVm is CnvFailableModuleViewModel<*>) {
            staleVm.handleError(CnvNoDataException(), false)
            return CnvActionHandleResult(currentViewModelList)
        }
        val mutable = currentViewModelList.toMutableList()
        mutable.removeAt(anchorIndex).cancelScope()
        return CnvActionHandleResult(mutable)
    }

    private fun replaceViewModels(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        anchorIndex: Int,
        updatedModuleSpecList: List<CnvModule<*>>,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): CnvActionHandleResult {
        val mutable = currentViewModelList.toMutableList()
        val staleVm = mutable.removeAt(anchorIndex)
        staleVm.cancelScope()
        val newViewModels = createViewModelList(updatedModuleSpecList)
        if (newViewModels.isNotEmpty()) {
            // For [A, B, C] with B at anchor 1 and new [X, Y], removing B gives [A, C], and
            // inserting at 1 gives [A, X, Y, C]; the clamp keeps the index inside the shortened
            // list.
            mutable.addAll(anchorIndex.coerceAtMost(mutable.size), newViewModels)
        }
        return CnvActionHandleResult(mutable)
    }

    private fun insertRelatedViewModels(
        currentViewModelList: List<CnvModuleViewModel<out CnvModuleBody>>,
        anchorIndex: Int,
        nccVm: CnvFailableModuleViewModel<*>,
        matchingModule: CnvModule<*>,
        updatedModuleSpecList: List<CnvModule<*>>,
        createViewModelList: (List<CnvModule<*>>) -> List<CnvModuleViewModel<out CnvModuleBody>>,
    ): CnvActionHandleResult {
        // The existing view model keeps its position and scope and is refreshed with the matching
        // module.
        nccVm.refreshMatchingModule(matchingModule)

        // The matching module refreshes the existing view model; the others are inserted right after it
        val relatedModuleSpecList = updatedModuleSpecList.filter { module ->
            module.moduleSpecId != matchingModule.moduleSpecId
        }
        // Filtering by moduleSpecId also drops any other module that shares the matching module's
        // spec id; with nothing left, the original list is returned.
        if (relatedModuleSpecList.isEmpty()) return CnvActionHandleResult(currentViewModelList)

        val mutable = currentViewModelList.toMutableList()
        val relatedViewModels = createViewModelList(relatedModuleSpecList)
        // For [A, B, C] with B at anchor 1 and related [R1, R2], the result is [A, B, R1, R2, C].
        mutable.addAll(anchorIndex + 1, relatedViewModels)
        return CnvActionHandleResult(mutable)
    }
}
