package com.dordedor.zigzag.presentation.ui.cnv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvRenderParam
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.presentation.CnvModuleListStateHolder
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageEvent
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageStateHolder
import com.dordedor.zigzag.feature.cnv.presentation.CnvUiState
import com.dordedor.zigzag.feature.cnv.presentation.LoadResult
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.CnvProductCardStateHolder
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.DislikeActions
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.DislikeExpansionHolder
import com.dordedor.zigzag.presentation.ui.cnv.state_holder.FlagStateHolder

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * CNV 피드 화면의 ViewModel입니다.
 *
 * ## 액션 실행 정책
 * 각 액션 유형에 따라 4가지 핸들러로 라우팅됩니다:
 * - **Module Refetch**: 모듈 단위 재요청 → [CnvPendingRefetchHolder]로 전달
 * - **Pagination**: 완료 전에는 중복 요청 차단 → 독립 job (loading indicator 적용)
 * - **기타 액션**: 이전 작업 취소 후 새 job 시작 (최신 실행이 우선)
 * - **Page Reload**: 전체 상태 리셋 후 페이지 재조회
 *
 * ## 생명주기
 * - ViewModel은 onCleared에서 ProductCardStateHolder 정리, 모든 Job 취소 및 PageStateHolder 정리를 수행
 */
internal class CnvViewModel(
    private val pageStateHolder: CnvPageStateHolder,
    private val productCardStateHolder: CnvProductCardStateHolder,
    private val videoPlayStateHolder: FlagStateHolder,
    private val moduleListStateHolder: CnvModuleListStateHolder,
) : ViewModel(), DislikeActions, DislikeExpansionHolder {

    /**
     * This is the single full-page load. fetch() replaces it and cancelAllJobs() clears it.
     */
    private var fetchJob: Job? = null

    // ==================== User Behavior Tracking ====================

    private val userBehaviorTracker = DelegatingActionDispatcher()

    /**
     * 사용자 행동(노출, 클릭 등)을 전달하는 dispatcher입니다.
     */
    val userBehaviorDispatcher: CnvListener = userBehaviorTracker

    /**
     * 페이지 상태 `Flow`입니다.
     */
    val stateFlow: StateFlow<LoadResult<CnvUiState>> = pageStateHolder.state

    /**
     * 모듈 업데이트 `Flow`입니다.
     */
    val moduleFlow: Flow<List<CnvPageEvent>> = pageStateHolder.updates

    /**
     * 로딩 상태 `Flow`입니다.
     */
    val loadingFlow: StateFlow<Boolean> = pageStateHolder.loadingState

    private data class ActionJobKey(
        val moduleSpecId: String,
        val actionType: CnvActionType,
    )

    private val actionJobs = mutableMapOf<ActionJobKey, Job>()

    /** 모듈 재조회 요청을 처리합니다. See [CnvPendingRefetchHolder]. */
    private val moduleRefetcher = CnvPendingRefetchHolder(pageStateHolder)

    /**
     * 전체 및 모듈별 Job을 모두 취소합니다.
     */
    private fun cancelAllJobs() {
        /**
         * Cancelled action jobs return before reporting anything, so loading is stopped explicitly
         * here.
         */
        pageStateHolder.stopLoading()

        actionJobs.values.forEach {
            it.cancel()
        }
        actionJobs.clear()
        /**
         * This drops queued refetches so they cannot apply results to a page that is being reset.
         */
        moduleRefetcher.cancelPending()
        fetchJob?.cancel()
        fetchJob = null
    }

    /**
     * 동일 모듈/액션 단위의 실행을 관리합니다.
     *
     * - `PAGINATION`: 동일 모듈/액션이 진행 중이면 재요청을 차단합니다.
     * - 기타 액션: 이전 동일 action job을 취소한 뒤 새 작업을 시작합니다.
     */
    private fun executeActionGroup(actionList: List<CnvAction>, module: CnvModule<*>) {
        // first() throws on an empty list. dispatchActions only calls this with non-empty groups.
        val actionType = actionList.first().type

        // 모듈과 액션 타입별 고유 key 생성
        val actionKey = ActionJobKey(
            moduleSpecId = module.moduleSpecId,
            actionType = actionType
        )

        // The key uses the type of the first action only. For example, a group [X, Y] of mixed
        // types is tracked as (moduleSpecId, X).
        val isPaginationOperation = actionType == CnvActionType.PAGINATION
        if(isPaginationOperation) {
            val paginationJob = actionJobs[actionKey]
            // Only a job that is still active blocks pagination. A completed or cancelled entry
            // lets a new page request through.
            val isPaginationOperating = paginationJob?.isActive == true
            if(isPaginationOperating) return
        }

        // 동일 액션 중복 실행 시 이전 요청 즉시 취소
        actionJobs[actionKey]?.cancel()

        // 실제 액션 호출하기 전 loading indicator 표시
        pageStateHolder.updateLoadingState(actionList, true)

        val newJob = viewModelScope.launch {
            val result = runCatching {
                pageStateHolder.executeActions(actionList)
            }.fold(
                onSuccess = { events ->
                    // UI 업데이트 전용 스레드로 전환 → 상태 업데이트
                    withContext(Dispatchers.Main) {
                        // Failures thrown by applyActionResult are caught here as well, so they
                        // reach reportActionError just like failures from executeActions.
                        kotlin.runCatching {
                            pageStateHolder.reportActionResult(
                                actionList = actionList,
                                sourceModule = module,
                                result = events
                            )
                        }
                    }
                },
                onFailure = { e -> Result.failure(e) }
            )

            // Cancellation leaves the map entry alone because the cancelling call has already
            // stored a newer job under the same key, and removing the entry here would drop that
            // newer job. runCatching also catches CancellationException, which is why this check
            // is needed.
            result.onFailure { e ->
                if (e is CancellationException) {
                    // 취소된 경우 Job 레코드를 해제하지 않고 종료
                    return@launch
                } else {
                    val isNetworkError = e.isNetworkError
                    pageStateHolder.reportActionError(
                        actionList = actionList,
                        sourceModule = module,
                        throwable = e,
                        allowRetry = isNetworkError,
                    )
                }
            }

            // 작업 완료 후 현재 작업 Job 레코드 해제
            actionJobs.remove(actionKey)
        }

        // Each (module, action type) key holds at most one job, and a later call replaces the
        // previous one.
        actionJobs[actionKey] = newJob
    }

    /**
     * 모듈별 Component 레지스트리를 등록합니다.
     */
    fun registerComponents(registry: CnvModuleRegistry) {
        moduleListStateHolder.setRegistry(registry)
    }

    /**
     * 사용자 행동 tracking dispatcher 바인딩을 해제합니다.
     */
    fun resetUserBehavior() {
        userBehaviorTracker.clearDispatcher()
    }

    /**
     * 특정 트리거 타입에 매칭되는 액션 중 `PAGE_RELOAD`를 실행합니다.
     */
    fun handleTrigger(triggerType: CnvTriggerType) {
        val actions = pageStateHolder.getActionsByTrigger(triggerType)
        if (actions.isEmpty()) {
            return
        }
        actions.forEach { action ->
            when(action.type) {
                // Each PAGE_RELOAD calls fetch(), which cancels the previous fetch, so several
                // matching reloads end up as one load.
                CnvActionType.PAGE_RELOAD -> fetch()
                else -> Unit
            }
        }
    }

    /**
     * 액션 목록을 액션 타입별로 분류하여 각각의 처리 경로로 전달합니다.
     *
     * - Module Refetch: 모듈 단위 재요청
     * - Pagination: 진행 중이면 중복 요청 차단 → 독립 job
     * - 기타 액션: 최신 요청 우선 취소 → 독립 job
     *
     * 동일 (모듈, 액션타입) 조합은 하나의 Job만 관리합니다.
     * 동일 모듈/액션이 진행 중이며 `PAGINATION` 액션인 경우 새 호출은 무시됩니다.
     * `PAGINATION` 외 액션은 새 요청이 오면 기존 Job을 취소하고 새 작업을 시작합니다.
     */
    fun dispatchActions(actionList: List<CnvAction>, module: CnvModule<*>) {
        // Each action goes to exactly one path. Refetch matches are removed first, and the
        // remaining actions are then split into pagination and everything else.
        val (moduleRefetchActions, nonRefetchActions) = actionList.partition { it.isModuleRefetch() }
        val (paginationActions, otherActions) = nonRefetchActions.partition {
            it.type == CnvActionType.PAGINATION
        }

        // Module Refetch: 재조회 holder에 등록
        if (moduleRefetchActions.isNotEmpty()) {
            moduleRefetcher.add(moduleRefetchActions, module)
        }
        // Pagination and the other actions from one call run as two separate jobs under different
        // keys.
        if (paginationActions.isNotEmpty()) {
            executeActionGroup(paginationActions, module)
        }
        if (otherActions.isNotEmpty()) {
            executeActionGroup(otherActions, module)
        }
    }

    /**
     * 페이지를 새로 조회합니다.
     *
     * 실행 중인 모든 Job을 취소합니다.
     */
    fun fetch(
        renderParamList: List<CnvRenderParam> = emptyList()
    ) {
        pageStateHolder.resetUiState()

        // This cancels action jobs, queued refetches and the previous fetchJob, so no earlier work
        // completes into the freshly reset state.
        cancelAllJobs()

        fetchJob = viewModelScope.launch {
            pageStateHolder.fetchPage(paramList = renderParamList)
        }
    }

    override fun setExpanded(expanded: Boolean) {
        videoPlayStateHolder.setExpanded(expanded)
    }

    /**
     * 현재 확장 상태를 나타내는 `Flow`입니다.
     */
    override val expandedFlow: StateFlow<Boolean> get() = videoPlayStateHolder.expandedFlow

    // ==================== User Behavior Dispatcher Binding ====================

    /**
     * User behavior dispatcher를 바인딩합니다.
     *
     * 해제는 [resetUserBehavior]로 합니다.
     */
    fun bindUserBehaviorDispatcher(dispatcher: CnvListener) {
        userBehaviorTracker.setDispatcher(dispatcher)
    }

    // ==================== Dislike ====================

    /**
     * 사용자 상품 dislike(숨김/싫어요)를 처리하는 액션 핸들러입니다.
     */
    override fun dismiss(productId: String) {
        productCardStateHolder.dismiss(productId)
    }

    override fun submitDislike(productId: String, dislikeType: DislikeType) {
        productCardStateHolder.submitDislike(productId, dislikeType)
    }

    /**
     * ViewModel이 파괴될 때 리소스를 정리합니다.
     *
     * productCardStateHolder 정리 및 Job 일괄 취소를 수행합니다.
     */
    override fun onCleared() {
        super.onCleared()

        productCardStateHolder.cancelAll()

        cancelAllJobs()

        pageStateHolder.refreshModules()
        moduleRefetcher.dispose()

        userBehaviorTracker.clearDispatcher()
    }

    /**
     * 체크박스 상태를 저장합니다.
     */
    override fun setDislikeChecked(productId: String, checked: Boolean) {
        productCardStateHolder.setDislikeChecked(productId = productId, checked)
    }

    /**
     * A product saved or unsaved elsewhere (EventHub): the modules showing it follow its state.
     */
    fun setSavedState(catalogProductId: String, isSaved: Boolean) {
        productCardStateHolder.setProductSaved(productId = catalogProductId, isSaved = isSaved)
    }

    /**
     * 모듈 재조회 액션인지 판별합니다.
     *
     * `MODULE_REFETCH` 타입이면서 트리거가 `PRELOAD` 또는 `APPEAR`인 경우에만 true를 반환합니다.
     */
    private fun CnvAction.isModuleRefetch(): Boolean {
        // MODULE_REFETCH actions with any other trigger are not deferred and run through
        // executeActionGroup as ordinary actions.
        return this.type == CnvActionType.MODULE_REFETCH &&
            (this.triggerType == CnvTriggerType.PRELOAD || this.triggerType == CnvTriggerType.APPEAR)
    }
}
