/*
 * Loads lazy content for SearchLazyLoadModel instances keyed by their text, with at most one
 * running job per key. Jobs run on a SupervisorJob scope, so one failed load does not cancel the
 * others. The request runs on the IO context, and its first item sets SUCCESS or FAILURE on the
 * model. That item, or null, goes to loadListener and emits a signal on loadEventsFlow. The two
 * concurrent maps are shared between the launched coroutines and the completion callbacks. destroy
 * cancels the scope, and reloadAll renews it and restarts every retained model.
 */
package com.dordedor.zigzag.presentation.ui.component.search

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.repository.SearchRepository
import com.dordedor.zigzag.presentation.model.LoadState
import com.dordedor.zigzag.presentation.model.SearchLazyLoadModel
import com.dordedor.zigzag.util.ContextProvider
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class UxLazyLoadContentsLoader(
    private val contextProvider: ContextProvider,
    val repository: SearchRepository
) {
    /**
     * Receives the key and the loaded item, or null when the load failed or returned nothing.
     */
    var loadListener: ((String, UxItem?) -> Boolean)? = null
    private var scope = CoroutineScope(contextProvider.defaultContext + SupervisorJob())
    private val loadJobs: MutableMap<String, Job> = ConcurrentHashMap()
    private val viewModels: MutableMap<String, SearchLazyLoadModel<*>> = ConcurrentHashMap()
    /**
     * One extra buffer slot lets a signal be emitted without waiting for a slow collector while
     * that slot is free.
     */
    private val loadEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val loadEventsFlow: SharedFlow<Unit> = loadEvents.asSharedFlow()

    fun loadLazyLoadContents(viewModel: SearchLazyLoadModel<*>) {
        // Text is the map key, so a model without text is never loaded.
        val key = viewModel.text ?: return
        val searchInput = viewModel.searchInput
        // A second call for the same key while its job is still in loadJobs is ignored, as is any
        // model not in READY.
        if (searchInput != null && viewModel.stateFlow.value == LoadState.READY && !loadJobs.containsKey(key)) {
            val job = scope.launch {
                viewModel.setLoadState(LoadState.LOADING)
                // Registered before the request so that setResultAndEmit and setFailureAndEmit can
                // find the model by key.
                viewModels[key] = viewModel
                runCatching {
                    val data = withContext(contextProvider.ioContext) {
                        repository.getLazyLoadContents(searchInput)
                    }
                    setResultAndEmit(key, data.uiItemList.firstOrNull())
                }.onFailure {
                    // Rethrowing lets the job end as cancelled, so onLoadJobCompleted keeps the
                    // model for reloadAll.
                    if (it is CancellationException) throw it
                    setFailureAndEmit(key)
                }
            }
            loadJobs[key] = job
            job.invokeOnCompletion {
                onLoadJobCompleted(key, job, it)
            }
        }
    }

    // A cancelled job keeps its model so that reloadAll can restart it.
    private fun onLoadJobCompleted(key: String, job: Job, throwable: Throwable?) {
        // Removes the entry only if it still maps to this job, so a newer job for the same key is
        // not dropped.
        if (loadJobs[key] == job) {
            loadJobs.remove(key)
        }
        if (throwable !is CancellationException) {
            viewModels.remove(key)
        }
    }

    private suspend fun setFailureAndEmit(key: String) {
        val viewModel = viewModels[key]
        // clearLoadState may have removed the model meanwhile, in which case nothing is updated or
        // emitted.
        if (viewModel != null) {
            viewModel.setLoadState(LoadState.FAILURE)
            loadListener?.invoke(key, null)
            loadEvents.emit(Unit)
        }
    }

    private suspend fun setResultAndEmit(key: String, item: UxItem?) {
        val viewModel = viewModels[key]
        if (viewModel != null) {
            // An empty uiItemList yields null and therefore FAILURE.
            viewModel.setLoadState(if (item == null) LoadState.FAILURE else LoadState.SUCCESS)
            loadListener?.invoke(key, item)
            loadEvents.emit(Unit)
        }
    }

    private fun cancelAllJobs() {
        loadJobs.values.forEach { it.cancel() }
        loadJobs.clear()
    }

    private fun clearViewModels() {
        viewModels.clear()
    }

    private fun renewScope() {
        // Cancelling child jobs leaves a SupervisorJob scope active, so only destroy makes a new
        // scope necessary.
        if (!scope.isActive) {
            scope = CoroutineScope(contextProvider.defaultContext + SupervisorJob())
        }
    }

    fun destroy() {
        cancelAllJobs()
        scope.cancel()
    }

    fun clearLoadState() {
        // The cancelled jobs would keep their models, so clearing them here leaves reloadAll
        // nothing to restart.
        if (viewModels.isNotEmpty()) {
            cancelAllJobs()
            clearViewModels()
        }
    }

    fun reloadAll() {
        renewScope()
        // Resetting to READY lets the model pass the guard in loadLazyLoadContents again.
        viewModels.values.forEach { viewModel ->
            viewModel.setLoadState(LoadState.READY)
            loadLazyLoadContents(viewModel)
        }
    }
}
