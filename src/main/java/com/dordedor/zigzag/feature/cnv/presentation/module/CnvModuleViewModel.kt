package com.dordedor.zigzag.feature.cnv.presentation.module

import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvListener
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleBody
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvTriggerType
import com.dordedor.zigzag.feature.cnv.presentation.sticky.CnvStickyConfig as StickyConfig
import com.dordedor.zigzag.viewtracking.model.ImpressionData
import com.pelribex.logger.ks_log.LogExtraKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import cnv.log.CnvLogIndex
import cnv.log.LogIndexHolder
import cnv.log.LogIndexProvider
import cnv.log.toLazyLoggableModel
import app.cnv.request.createActionRequests

/**
 * Base for one module's view model; runtime state lives on it across refreshes of module.
 */
abstract class CnvModuleViewModel<T : CnvModuleBody>(
    parameters: Parameters,
    initialModule: CnvModule<T>,
) {
    data class Parameters(
        val type: CnvModuleType,
        val id: String = "",
        val actionDispatcher: CnvListener,
        val logIndexHolder: LogIndexHolder,
    )

    /**
     * Mutable so a refreshed module can replace it; dispatchActions and createViewTrackingModel
     * read the current value.
     */
    var module: CnvModule<T> = initialModule

    val type: CnvModuleType = parameters.type
    val id: String = parameters.id
    protected val actionDispatcher: CnvListener = parameters.actionDispatcher
    protected val logIndexHolder: LogIndexHolder = parameters.logIndexHolder

    val logIndexProvider: LogIndexProvider
        get() = logIndexHolder

    /**
     * Main.immediate skips re-dispatch when already on the main thread; SupervisorJob keeps one
     * failed child from cancelling the others until cancelScope.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /** preload 모듈 재조회가 중복 실행되지 않도록 한 번만 디스패치 */
    private var isReqPreloadRequested = false

    open val stickyInfo: StickyConfig? = null
    open val parentParameters: CnvGridSpacing? = null

    /**
     * Grid spans this module takes in a row of [spanCount]; by default the full row.
     */
    open fun spanSize(spanCount: Int): Int = spanCount

    /** 모듈별 고유 log extra (뷰 트래킹 모델 생성에 전달) */
    open val trackingExtras: HashMap<LogExtraKey, Any>? = null

    /**
     * [triggerType]에 해당하는 액션 디스패치.
     * preload 케이스에서 [CnvActionType.MODULE_REFETCH]는 [isReqPreloadRequested]로 1회로 제한한다.
     */
    fun dispatchActions(triggerType: CnvTriggerType) {
        // UNKNOWN actions are never dispatched, whatever their trigger type.
        val actionRequests = module.actionList
            .filter { action ->
                action.type != CnvActionType.UNKNOWN && action.triggerType == triggerType
            }
            .mapNotNull { action ->
                if (triggerType == CnvTriggerType.PRELOAD && action.type == CnvActionType.MODULE_REFETCH) {
                    // The flag is never reset, so this view model's preload refetch fires once
                    // even after module is replaced.
                    if (isReqPreloadRequested) {
                        return@mapNotNull null
                    }
                    isReqPreloadRequested = true
                }
                action
            }
        // Nothing is created or sent when no action matches.
        if (actionRequests.isNotEmpty()) {
            val requests = CnvUserBehavior.createActionRequests(
                actions = actionRequests,
                module = module,
                logIndexProvider = logIndexProvider,
            )
            requests.forEach { actionDispatcher.onEvent(it) }
        }
    }

    /**
     * 뷰 트래킹 아이템 리스트 반환
     */
    open fun getTrackingItems(): List<ImpressionData>? = null

    /**
     * 뷰 트래킹 모델 생성.
     * UBL이 null이면 트래킹 스킵 → null 반환.
     */
    open fun createViewTrackingModel(): ImpressionData? {
        val ubl = module.meta.ubl ?: return null
        return ubl.toLazyLoggableModel(logIndexProvider, trackingExtras)
    }

    /** logindex 지원 여부. false면 resolveLogIndex가 1 값 사용 */
    open fun supportsLogIndex(): Boolean = true

    /** logindex 계산 후처리 훅. supportsLogIndex()=false면 항상 1 반환 */
    open fun resolveLogIndex(logIndex: Int): Int = if (supportsLogIndex()) logIndex else 1

    /** key에 해당하는 log index 갱신 */
    fun putLogIndex(key: String, new: CnvLogIndex) {
        logIndexHolder.updateIfKeyMatches(key, new)
    }

    open fun isSameModule(other: CnvModuleViewModel<*>): Boolean {
        // Plain equals, so identity unless a subclass overrides it; isSameIdentity compares type
        // and id instead.
        return this == other
    }

    /** type, id 기반 논리적 동일성 비교 */
    open fun isSameIdentity(other: CnvModuleViewModel<*>): Boolean {
        return type == other.type && id == other.id
    }

    fun cancelScope() {
        scope.cancel()
    }
}
