/*
 * Drives one page through a repository, an action use case and a view model. fetchPage loads the
 * page, then on the main dispatcher stores its layout id and hands modules and page actions to the
 * view model, or shows an error on failure. executeActions needs that stored layout id, so it
 * should run after a successful fetch. The report methods pass action and refetch outcomes back to
 * the view model. Loading is toggled only for action lists that contain a loading-showing type.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvRenderParam
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.domain.usecase.CnvPageActionUseCase
import repository.CnvRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class CnvPageStateHolder(
    private val pageKey: String,
    private val repository: CnvRepository,
    private val pageActionUseCase: CnvPageActionUseCase,
    private val uiStateHolder: CnvViewModel,
) {
    /**
     * Set only when fetchPage succeeds; while null, executeActions returns an empty result.
     */
    private var layoutId: String? = null

    val state = uiStateHolder.state
    val updates = uiStateHolder.events
    val loadingState = uiStateHolder.isLoading

    suspend fun fetchPage(paramList: List<CnvRenderParam> = emptyList()) {
        runCatching {
            repository.getCnvPage(pageKey, paramList)
        }.mapCatching { page ->
            withContext(Dispatchers.Main) {
                layoutId = page.layoutId
                uiStateHolder.replaceModules(page.moduleSpecList, page.actionList)
            }
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // Cancellation was rethrown just above, so a cancelled fetch propagates instead of
            // being shown as a page error.
            uiStateHolder.showError(throwable)
        }
    }

    suspend fun executeActions(actionList: List<CnvAction>): CnvPageActionUseCase.PageActionResult {
        // Before any successful fetch, the use case is skipped and both result lists are empty.
        val layoutId = layoutId ?: return CnvPageActionUseCase.PageActionResult(emptyList(), emptyList())

        return pageActionUseCase.execute(actionList, layoutId)
    }

    fun getActionsByTrigger(triggerType: CnvTriggerType): List<CnvAction> {
        // Yields an empty list unless state is Success, and drops actions of type UNKNOWN even
        // when the trigger matches.
        return (state.value as? LoadResult.Success<CnvUiState>)?.item?.pageActionList
            ?.filter { it.triggerType == triggerType && it.type != CnvActionType.UNKNOWN }
            .orEmpty()
    }

    fun resetUiState() {
        uiStateHolder.reload()
    }

    /**
     * Cancels every module's scope; does nothing when state is not Success.
     */
    fun refreshModules() {
        (state.value as? LoadResult.Success<CnvUiState>)?.item?.modules?.forEach { module ->
            module.cancelScope()
        }
    }

    fun reportActionResult(
        actionList: List<CnvAction>,
        sourceModule: CnvModule<*>,
        result: CnvPageActionUseCase.PageActionResult,
    ) {
        uiStateHolder.applyModuleUpdates(result.filteredActionList, sourceModule, result.moduleUpdateList)
        // Loading is cleared here only if actionList has a loading-showing action.
        updateLoadingState(actionList, false)
    }

    fun reportActionError(
        actionList: List<CnvAction>,
        sourceModule: CnvModule<*>,
        throwable: Throwable,
        allowRetry: Boolean,
    ) {
        // Loading is cleared before the error is shown, under the same loading-action check.
        updateLoadingState(actionList, false)
        uiStateHolder.showActionError(actionList, sourceModule, throwable, allowRetry)
    }

    fun reportRefetchSuccess(successList: List<CnvRefetchSuccess>) {
        uiStateHolder.updateStates(successList)
    }

    fun reportRefetchFailures(
        failureList: List<CnvRefetchFailure>,
        throwable: Throwable,
        allowRetry: Boolean,
    ) {
        uiStateHolder.showFailures(failureList, throwable, allowRetry)
    }

    fun updateLoadingState(actionList: List<CnvAction>, isLoading: Boolean) {
        // If no action has showsActionLoading, loading is left untouched; stopLoading clears it
        // unconditionally.
        if (actionList.containsLoadingAction()) {
            uiStateHolder.setLoading(isLoading)
        }
    }

    fun stopLoading() {
        uiStateHolder.setLoading(false)
    }

    private fun List<CnvAction>.containsLoadingAction(): Boolean {
        return any { it.type.showsActionLoading }
    }
}
