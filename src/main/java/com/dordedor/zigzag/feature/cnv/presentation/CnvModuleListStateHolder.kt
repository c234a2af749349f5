/*
 * Holds one page's module list as a StateFlow of LoadResult and changes it only under a single
 * lock. A full load goes through replaceModules: the registry builds view models, the arranger
 * lays them out in pages, the optional source module is reconciled in, and the list is bound,
 * handed to listeners and published. Later action results, refetch outcomes and errors fold the
 * current modules through the handler for each action type, then publishState re-arranges,
 * reconciles, binds and replaces the state. setRegistry must be called before anything that builds
 * or binds view models, because reading the lateinit registry earlier throws.
 */
package com.dordedor.zigzag.feature.cnv.presentation

import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.domain.model.exception.CnvNoDataException
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.page_action_handler.CnvActionHandleResult
import com.dordedor.zigzag.feature.cnv.presentation.page_action_handler.CnvActionHandler
import com.dordedor.zigzag.feature.cnv.presentation.page_action_handler.CnvFilterChangeActionHandler
import com.dordedor.zigzag.feature.cnv.presentation.page_action_handler.CnvModuleRefetchHandler
import com.dordedor.zigzag.feature.cnv.presentation.page_action_handler.CnvPaginationHandler
import com.dordedor.zigzag.feature.cnv.presentation.registry.CnvModuleRegistry
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * When source is null, reconcileModules returns lists unchanged and filterModules moves no modules
 * to the end.
 */
internal class CnvModuleListStateHolder(
    private val source: CnvModuleHolder? = null,
) : CnvViewModel {
    companion object {
        const val PAGE_SIZE = 6
    }

    private lateinit var registry: CnvModuleRegistry
    /**
     * The pagination handler is built with this same instance, so releaseAll, removeBySlotIds,
     * flushPending and arrange here act on the state that handler also holds.
     */
    private val paginationConfig = CnvShiftableModuleArranger(PAGE_SIZE)
    /**
     * Action types without an entry are skipped by applyModuleUpdates and leave the list unchanged
     * in showActionError.
     */
    private val handlers = mapOf(
        CnvActionType.PAGINATION to CnvPaginationHandler(paginationConfig),
        CnvActionType.MODULE_REFETCH to CnvModuleRefetchHandler(),
        CnvActionType.FILTER_CHANGE to CnvFilterChangeActionHandler(),
    )

    /**
     * Guards the registry and every state change; setLoading and addInitializer do not take it.
     */
    private val lock = Any()
    /**
     * Each replaceModules call hands the reconciled list to these listeners in the order they were
     * added; no other path notifies them.
     */
    private val initializers = mutableListOf<CnvModuleListListener>()
    private val mutableState = MutableStateFlow<LoadResult<CnvUiState>>(LoadResult.Empty)
    override val state: StateFlow<LoadResult<CnvUiState>> = mutableState.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit never fails or suspends. A batch no collector
     * has taken yet is replaced by the newer one, and with no subscribers the batch is dropped.
     */
    private val mutableModuleChanges = MutableSharedFlow<List<CnvPageEvent>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val moduleChanges = mutableModuleChanges.asSharedFlow()
    override val events: SharedFlow<List<CnvPageEvent>>
        get() = moduleChanges

    private val mutableLoading = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Empty whenever the state is not a Success.
     */
    override val modules: List<CnvModuleViewModel<*>>
        get() = currentUiState()?.modules.orEmpty()

    fun addInitializer(initializer: CnvModuleListListener) {
        initializers.add(initializer)
    }

    fun setRegistry(registry: CnvModuleRegistry) {
        synchronized(lock) {
            this.registry = registry
        }
    }

    /**
     * Null for any result other than Success, which makes the update methods return without doing
     * anything.
     */
    private fun currentUiState(): CnvUiState? = (mutableState.value as? LoadResult.Success)?.item

    private fun dispatchAction(
        handler: CnvActionHandler,
        moduleList: List<CnvModuleViewModel<*>>,
        action: CnvAction,
        module: CnvModule<*>,
        update: CnvModuleUpdate,
    ): CnvActionHandleResult {
        // The handler gets resolveModules so it can turn new CnvModule values into view models
        // through the registry.
        return handler.onModuleUpdate(moduleList, update, action, module, ::resolveModules)
    }

    private fun resolveModules(moduleList: List<CnvModule<*>>): List<CnvModuleViewModel<*>> {
        return registry.createViewModels(moduleList)
    }

    private fun releaseModules() {
        // Cancels the scopes of the modules that are about to be discarded, then clears the
        // arranger so no old pending modules carry over.
        currentUiState()?.modules?.forEach { it.cancelScope() }
        paginationConfig.releaseAll()
    }

    // Emits at most one event per event class.
    private fun emitModuleChanges(events: List<CnvPageEvent>) {
        if (events.isEmpty()) return
        // groupBy keeps classes in order of first appearance, so [A1, B1, A2] becomes [A1, B1].
        mutableModuleChanges.tryEmit(
            events.groupBy { it::class }.map { it.value.first() },
        )
    }

    private fun publishState(
        uiState: CnvUiState,
        moduleList: List<CnvModuleViewModel<*>>,
        replacedSlotIds: List<String>,
        shouldArrange: Boolean,
    ) {
        // Identity check: a handler that returns the same list instance means no change, so
        // nothing is arranged, bound or published. A new list with equal contents is still
        // republished.
        if (moduleList === uiState.modules) return

        val publishedModules = reconcileModules(
            moduleList = if (shouldArrange) filterModules(moduleList, replacedSlotIds) else moduleList,
        )

        // Binding happens before the new state is set, so collectors of state receive a list that
        // is already bound.
        registry.bindViewModels(publishedModules)
        mutableState.value = LoadResult.Success(
            item = uiState.copy(modules = publishedModules),
        )
    }

    // Re-arranges the pageable modules and keeps modules of the source module's type at the end.
    private fun filterModules(
        moduleList: List<CnvModuleViewModel<*>>,
        replacedSlotIds: List<String> = emptyList(),
    ): List<CnvModuleViewModel<*>> {
        // Slot ids that handlers reported as replaced are removed from the arranger before its
        // pending modules are flushed and appended.
        paginationConfig.removeBySlotIds(replacedSlotIds)
        val listAll = moduleList + paginationConfig.flushPending()
        val moduleType = source?.module?.moduleType
        // A LOAD_MORE anywhere in the combined list means the pages are arranged without a footer.
        val hadPaginationTrigger = listAll.any {
            it.module.moduleType == CnvModuleType.LOAD_MORE
        }
        // Splits the list by the source module's type. For example, with source type X, [A, X, B]
        // is paged from [A, B] and [X] is appended afterwards.
        val pagedModules = listAll.filter {
            !(moduleType != null && it.module.moduleType == moduleType)
        }
        val sourceTypeModules = listAll.filter {
            moduleType != null && it.module.moduleType == moduleType
        }
        val arrangeList = paginationConfig.arrange(
            moduleList = pagedModules,
            includeFooter = hadPaginationTrigger.not(),
        )
        return arrangeList + sourceTypeModules
    }

    // The source module is shown only while no pagination trigger is present.
    private fun reconcileModules(
        moduleList: List<CnvModuleViewModel<*>>,
    ): List<CnvModuleViewModel<*>> {
        // Three cases. If both LOAD_MORE and the source type are present, source-type modules are
        // dropped and their scopes cancelled. If neither is present, a fresh view model for the
        // source module is appended. Otherwise the list is kept as it is.
        val source = this.source ?: return moduleList
        val module = source.module
        val hadPaginationTrigger = moduleList.any {
            it.module.moduleType == CnvModuleType.LOAD_MORE
        }
        val hadSourceModule = moduleList.any {
            it.module.moduleType == module.moduleType
        }
        return when {
            hadPaginationTrigger && hadSourceModule -> ArrayList<CnvModuleViewModel<*>>().apply {
                moduleList.forEach {
                    if (it.module.moduleType == module.moduleType) {
                        it.cancelScope()
                    } else {
                        add(it)
                    }
                }
            }

            !hadPaginationTrigger && !hadSourceModule -> {
                // This new view model is not bound here; both callers bind the reconciled list
                // afterwards.
                moduleList + registry.createViewModels(listOf(module))
            }

            else -> moduleList
        }
    }

    /**
     * Each action's handler turns the modules into an error display. A missing handler or a null
     * result keeps the list from the step before, and the list is re-arranged if any action is not
     * PAGINATION.
     */
    override fun showActionError(
        actionList: List<CnvAction>,
        sourceModule: CnvModule<*>,
        throwable: Throwable,
        isRetryable: Boolean,
    ) {
        synchronized(lock) {
            val uiState = currentUiState() ?: return

            val updatedModules = actionList.fold(initial = uiState.modules) { moduleList, action ->
                handlers[action.type]?.onModuleError(
                    moduleList = moduleList,
                    action = action,
                    sourceModule = sourceModule,
                    throwable = throwable,
                    retryable = isRetryable,
                )?.moduleList ?: moduleList
            }

            publishState(
                uiState = uiState,
                moduleList = updatedModules,
                replacedSlotIds = emptyList(),
                shouldArrange = actionList.any { it.type != CnvActionType.PAGINATION },
            )
        }
    }

    override fun showError(throwable: Throwable) {
        synchronized(lock) {
            // Old modules are released before the Failure replaces the state, so the list those
            // modules came from is no longer reachable through modules.
            releaseModules()
            mutableState.value = LoadResult.Failure(throwable)
        }
    }

    /**
     * Updates are matched to actions by index, and each handler sees the list produced by the one
     * before it. For example, with three actions and two updates, the third action gets
     * CnvModuleUpdate.EMPTY.
     */
    override fun applyModuleUpdates(
        actionList: List<CnvAction>,
        sourceModule: CnvModule<*>,
        moduleUpdateList: List<CnvModuleUpdate>,
    ) {
        synchronized(lock) {
            val uiState = currentUiState() ?: return

            var moduleList = uiState.modules
            val events = mutableListOf<CnvPageEvent>()
            val replacedSlotIds = mutableListOf<String>()

            actionList.forEachIndexed { index, action ->
                val handler = handlers[action.type] ?: return@forEachIndexed
                val update = moduleUpdateList.getOrNull(index) ?: CnvModuleUpdate.EMPTY
                val pageActionStateUpdate = dispatchAction(handler, moduleList, action, sourceModule, update)
                moduleList = pageActionStateUpdate.moduleList
                pageActionStateUpdate.uiEffect?.let(events::add)
                // Collected across all actions so that filterModules removes every replaced slot
                // in one pass.
                replacedSlotIds.addAll(pageActionStateUpdate.replacedSlotIdList)
            }

            emitModuleChanges(events)
            publishState(
                uiState = uiState,
                moduleList = moduleList,
                replacedSlotIds = replacedSlotIds,
                shouldArrange = actionList.any { action -> action.type != CnvActionType.PAGINATION },
            )
        }
    }

    /**
     * The old modules and the registry's old state are released before the new view models are
     * built. If none are built, CnvNoDataException is thrown inside the lock and state is not
     * assigned.
     */
    override fun replaceModules(moduleList: List<CnvModule<*>>, pageActionList: List<CnvAction>) {
        synchronized(lock) {
            releaseModules()
            registry.release()

            val listFromSource = registry.createViewModels(moduleList)
            if (listFromSource.isEmpty()) throw CnvNoDataException()

            // Looks for LOAD_MORE in the raw module list, before arranging, to decide whether the
            // arranger adds a footer.
            val hadPaginationTrigger = moduleList.any {
                it.moduleType == CnvModuleType.LOAD_MORE
            }

            val arrangeList = paginationConfig.arrange(
                moduleList = listFromSource,
                includeFooter = hadPaginationTrigger.not(),
            )

            val reconciledModules = reconcileModules(
                moduleList = arrangeList,
            )

            registry.bindViewModels(reconciledModules)

            initializers.forEach {
                it.submitModules(reconciledModules)
            }

            mutableState.value = LoadResult.Success(CnvUiState(reconciledModules, pageActionList))
        }
    }

    /**
     * Only the MODULE_REFETCH handler is used. An empty list returns before taking the lock, and
     * the result is always re-arranged.
     */
    override fun showFailures(failureList: List<CnvRefetchFailure>, throwable: Throwable, isRetryable: Boolean) {
        if (failureList.isEmpty()) return

        synchronized(lock) {
            val uiState = currentUiState() ?: return
            val handler = handlers[CnvActionType.MODULE_REFETCH] ?: return

            val updatedModules = failureList.fold(initial = uiState.modules) { acc, failure ->
                handler.onModuleError(
                    moduleList = acc,
                    action = failure.action,
                    sourceModule = failure.sourceModule,
                    throwable = throwable,
                    retryable = isRetryable,
                ).moduleList
            }

            publishState(uiState, updatedModules, emptyList(), true)
        }
    }

    override fun reload() {
        synchronized(lock) {
            releaseModules()
            // While the state is Loading, every update method returns early until replaceModules
            // publishes a Success.
            mutableState.value = LoadResult.Loading
        }
    }

    /**
     * Each refetch success is applied in order, with its own action, source module and update, to
     * the list produced by the previous one. The UI effects are emitted before the state is
     * published.
     */
    override fun updateStates(successList: List<CnvRefetchSuccess>) {
        if (successList.isEmpty()) return

        synchronized(lock) {
            val uiState = currentUiState() ?: return
            val handler = handlers[CnvActionType.MODULE_REFETCH] ?: return

            var moduleList = uiState.modules
            val replacedSlotIds = mutableListOf<String>()
            val events = mutableListOf<CnvPageEvent>()

            successList.forEach { success ->
                val pageActionStateUpdate = dispatchAction(
                    handler = handler,
                    moduleList = moduleList,
                    action = success.action,
                    module = success.sourceModule,
                    update = success.moduleUpdate,
                )
                moduleList = pageActionStateUpdate.moduleList
                replacedSlotIds.addAll(pageActionStateUpdate.replacedSlotIdList)
                pageActionStateUpdate.uiEffect?.let(events::add)
            }

            emitModuleChanges(events)
            publishState(uiState, moduleList, replacedSlotIds, true)
        }
    }

    override fun setLoading(loading: Boolean) {
        // Set without the lock and independent of state, so loading can change while a load result
        // is still being published.
        mutableLoading.value = loading
    }

}
