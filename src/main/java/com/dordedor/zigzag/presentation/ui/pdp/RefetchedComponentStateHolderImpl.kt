/*
 * Keeps the refetched components of one catalog product as LiveData by merging two independent
 * requests, a main list built from the collected component inputs and a top list, into one
 * components stream. Callers add inputs with setInputs, then call loadComponents for the main list
 * alone or refetchComponents for both. Each request writes Loading, then Success or Failure, into
 * its own source, and every write reruns updateComponentsLiveData. The merge also drives loading,
 * which turns true only once both sources have settled. These suspend calls set LiveData.value
 * directly, so they have to run on the main thread.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.domain.repository.PdpRepository
import app.state.AsyncState
import java.util.concurrent.ConcurrentHashMap

class RefetchedComponentStateHolderImpl(
    private val catalogProductId: String,
    private val repository: PdpRepository,
) : PdpComponentsStore {

    override val components: LiveData<AsyncState<List<PDPRefetchedComponent>>>
        get() = componentsLiveData

    override val loading: LiveData<Boolean>
        get() = loadingState

    /**
     * Accumulates main-list results across refetches, keyed by component id; nothing here clears
     * it, so a component missing from a later response stays in the list.
     */
    private val componentsById = HashMap<String, PDPRefetchedComponent>()

    private val mainComponentsLiveData = MutableLiveData<AsyncState<List<PDPRefetchedComponent>>>()
    private val topComponentsLiveData = MutableLiveData<AsyncState<List<PDPRefetchedComponent>>>()

    // 각각의 state HolderImpl마다 자신만의 componentsLiveData를 갖고 있고
    private val componentsLiveData: MediatorLiveData<AsyncState<List<PDPRefetchedComponent>>> =
        MediatorLiveData()

    /**
     * Inputs equal to ones already held collapse into one; refresh empties the set, and the main
     * request sends a list copy of it.
     */
    private val componentInputSet = ConcurrentHashMap.newKeySet<PDPComponentInput>()

    private val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Repeated equal writes are dropped, but while observed, a merge that writes false and then
     * true still emits both values.
     */
    private val loadingState: LiveData<Boolean> =
        loadingLiveData.distinctUntilChanged()

    init {
        // Sources feed the mediator only while components has an active observer; a change in
        // either source runs the same merge.
        componentsLiveData.addSource(topComponentsLiveData) { topState ->
            onTopSourceChanged(componentsLiveData, topState)
        }
        componentsLiveData.addSource(mainComponentsLiveData) { mainState ->
            onMainSourceChanged(componentsLiveData, mainState)
        }
    }

    override fun refresh() {
        // Clears only the inputs; componentsById and both sources keep their last values until the
        // next request.
        componentInputSet.clear()
    }

    override suspend fun loadComponents() {
        // Skips the call while a main request is in flight; a source that has never loaded has a
        // null value and lets the call through.
        if (mainComponentsLiveData.value?.isLoading == true) return
        refetchMainComponentListInternal()
    }

    override suspend fun refetchComponents() {
        if (mainComponentsLiveData.value?.isLoading == true) return
        if (topComponentsLiveData.value?.isLoading == true) return
        // Main finishes before top starts, so one merge runs with main settled and top still
        // Loading: for example, main Success with 3 items yields Success of those 3 while loading
        // stays false.
        refetchMainComponentListInternal()
        refetchTopComponentListInternal()
    }

    override fun setInputs(componentInputs: Collection<PDPComponentInput>) {
        componentInputSet.addAll(componentInputs)
    }

    private suspend fun refetchMainComponentListInternal() {
        // Setting Loading first makes the guards in loadComponents and refetchComponents treat the
        // request as in flight.
        mainComponentsLiveData.value = AsyncState.Loading
        runCatching {
            repository.getPDPRefetchComponent(
                catalogProductId,
                null,
                componentInputSet.toList(),
            )
        }.onSuccess { refetchedComponents ->
            refetchedComponents.forEach { refetchedComponent ->
                val componentId = refetchedComponent.component.id
                // Components with a null or empty id are dropped, and a repeated id keeps the
                // later entry; the list is built from HashMap values, so its order does not follow
                // the response order.
                if (!componentId.isNullOrEmpty()) {
                    componentsById[componentId] = refetchedComponent
                }
            }

            mainComponentsLiveData.value = AsyncState.Success(componentsById.values.toList())
        }.onFailure { error ->
            mainComponentsLiveData.value = AsyncState.Failure(error)
        }
    }

    private suspend fun refetchTopComponentListInternal() {
        topComponentsLiveData.value = AsyncState.Loading
        runCatching {
            // Top results replace the previous top list whole, unlike the main list, which
            // accumulates.
            repository.getPDPTopRefetchComponent(catalogProductId)
        }.onSuccess { refetchedComponents ->
            topComponentsLiveData.value = AsyncState.Success(refetchedComponents)
        }.onFailure { error ->
            topComponentsLiveData.value = AsyncState.Failure(error)
        }
    }

    private fun onMainSourceChanged(
        componentsLiveData: MediatorLiveData<AsyncState<List<PDPRefetchedComponent>>>,
        mainState: AsyncState<List<PDPRefetchedComponent>>,
    ) = updateComponentsLiveData(componentsLiveData)

    private fun onTopSourceChanged(
        componentsLiveData: MediatorLiveData<AsyncState<List<PDPRefetchedComponent>>>,
        topState: AsyncState<List<PDPRefetchedComponent>>,
    ) = updateComponentsLiveData(componentsLiveData)

    private fun updateComponentsLiveData(componentsLiveData: MediatorLiveData<AsyncState<List<PDPRefetchedComponent>>>) {
        // Reset on every merge, so loading turns true only in the settled branches below.
        loadingLiveData.value = false
        var newComponents: AsyncState<List<PDPRefetchedComponent>> = AsyncState.Loading

        // Loading is emitted only when both sources are Loading; with just one Loading, the
        // fall-through emits Success with that side empty.
        if (mainComponentsLiveData.value?.isLoading == true &&
            topComponentsLiveData.value?.isLoading == true
        ) {
            componentsLiveData.value = newComponents
            return
        }
        if (mainComponentsLiveData.value?.isFailure == true &&
            topComponentsLiveData.value?.isFailure == true
        ) {
            // When both fail, the main source's error is reported and the top error is dropped.
            newComponents = mainComponentsLiveData.value as AsyncState.Failure
            componentsLiveData.value = newComponents
            loadingLiveData.value = true
            return
        }

        val topComponents = topComponentsLiveData.value
            ?.getOrNull() ?: emptyList()
        val mainComponents = mainComponentsLiveData.value
            ?.getOrNull() ?: emptyList()
        // Top items come first: top Success with 2 items and main Success with 3 gives Success of
        // 5, the 2 top items leading.
        newComponents = AsyncState.Success(topComponents + mainComponents)
        componentsLiveData.value = newComponents

        // True when both succeed or when one succeeds and the other fails; while either source is
        // unset or still Loading, loading stays false.
        if (topComponentsLiveData.value?.isSuccess == true && mainComponentsLiveData.value?.isSuccess == true) {
            loadingLiveData.value = true
        } else if (topComponentsLiveData.value?.isFailure == true &&
            mainComponentsLiveData.value?.isSuccess == true ||
            topComponentsLiveData.value?.isSuccess == true &&
            mainComponentsLiveData.value?.isFailure == true
        ) {
            loadingLiveData.value = true
        }
    }
}
