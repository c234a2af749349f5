/*
 * Holds one product-page component and its load state for a list item and exposes both as
 * LiveData. State starts at Loading when no component is passed and at Success otherwise.
 * fetchMoreComponent moves Success to LoadMore, runs loadComponent on the coroutine scope, and
 * then sets Success again whether the load returned or threw. Pagination input taken from the
 * component decides whether more can be fetched, and both fetches and applyRefetchedComponent
 * replace it.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.domain.model.CommonComponent
import com.dordedor.zigzag.domain.model.pdp.PDPComponentInput
import com.dordedor.zigzag.domain.model.pdp.PDPComponentRenderingType
import com.dordedor.zigzag.domain.model.pdp.PDPComponentType
import com.dordedor.zigzag.domain.model.pdp.PDPPaginationComponent
import com.dordedor.zigzag.domain.model.pdp.PDPRefetchedComponent
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.component.ComponentHost
import kotlinx.coroutines.launch

abstract class PDPComponentViewModel<T : CommonComponent>(parameters: Parameters, component: T?) : BaseCoroutineComponent() {

    data class Parameters(
        val type: PDPComponentType,
        val action: ComponentHost,
        val id: String = "",
        val itemPosition: Int = 0,
        val renderedListener: ResultCallback?,
        val trackingIdDelegate: TrackingStore?
    )

    protected val componentData: MutableLiveData<T?> = MutableLiveData(component)

    private val stateData = MutableLiveData<LoadState>(
        if (component == null) LoadState.Loading else LoadState.Success
    )

    val stateLiveData: LiveData<LoadState> = stateData

    private val loadingFlag = stateLiveData.map {
        with(LoadState) { it.isLoading() }
    }

    private val fetchingFlag = stateLiveData.map {
        with(LoadState) { it.isSuccess() }
    }

    // Emits only non-null components, skipping repeated values.
    val componentLiveData: LiveData<T> = run {
        MediatorLiveData<T>().apply {
            addSource(componentData) { if (it != null) value = it }
        }.distinctUntilChanged()
    }

    private val type = parameters.type

    val id = parameters.id

    val itemPosition = parameters.itemPosition

    val action = parameters.action

    private val renderedListener = parameters.renderedListener

    private val trackingIdDelegate = parameters.trackingIdDelegate

    private var stateListener: ((LoadState) -> Unit)? = null

    /**
     * Null unless the component is a PDPPaginationComponent whose isValidHasNext is true, so
     * hasInput() is false for other component kinds.
     */
    private var input = toComponentInput(component)

    fun setStateListener(block: (LoadState) -> Unit) {
        stateListener = block
    }

    fun getRenderedListener() = renderedListener

    fun getTrackingIdDelegate() = trackingIdDelegate

    fun getType() = type

    fun hasInput() = input != null

    fun getLoadingFlag() = loadingFlag

    /**
     * True when no state is set yet or the state is not loading; lazy-load types return true even
     * while loading.
     */
    fun canFetchMore() = stateLiveData.value.let { it == null || !with(LoadState) { it.isLoading() } || type.isLazyLoad }

    /**
     * Two items are the same when both type and id match, so items with equal type and an empty
     * default id compare as the same item.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is PDPComponentViewModel<*>) {
            type == other.type && id == other.id
        } else {
            super.areItemsTheSame(other)
        }
    }

    fun getFetchingFlag() = fetchingFlag

    @CallSuper
    override fun clear() {
        super.clear()
        stateListener = null
    }

    @CallSuper
    open fun applyRefetchedComponent(refetchedComponent: PDPRefetchedComponent) {
        @Suppress("UNCHECKED_CAST")
        val component = refetchedComponent.component as? T ?: return
        // Input is replaced for every rendering type, but the displayed data changes only for
        // RELOAD.
        input = toComponentInput(component)
        when (refetchedComponent.type) {
            PDPComponentRenderingType.RELOAD -> {
                // Writes only when the component or the state differs, so observers get no repeat
                // emission for an identical refetch.
                if (!(componentData.value == component && stateLiveData.value == LoadState.Success)) {
                    componentData.value = component
                    stateData.value = LoadState.Success
                }
            }
            else -> {
            }
        }
    }

    protected open fun onComponentChanged(component: T?) {
    }

    protected fun setInput(input: PDPComponentInput?) {
        this.input = input
    }

    protected open suspend fun loadComponent(catalogProductId: String): T? = null

    protected fun getInput() = input

    protected fun toComponentInput(component: T?): PDPComponentInput? {
        val paginationComponent = component as? PDPPaginationComponent ?: return null
        return if (paginationComponent.isValidHasNext) paginationComponent.toPDPComponentInput() else null
    }

    fun fetchMoreComponent(catalogProductId: String) {
        val state = stateLiveData.value ?: return
        // Fetching needs a settled Success state and a pagination input; otherwise the call does
        // nothing.
        if (!with(LoadState) { state.isSuccess() }) {
            return
        }
        if (input == null) {
            return
        }
        stateData.value = LoadState.LoadMore

        scope.launch {
            runCatching {
                loadComponent(catalogProductId)
            }.onSuccess {
                // A null result gives null input, so no further page is requested.
                input = toComponentInput(it)
                // componentData is not written here; only onComponentChanged receives the loaded
                // value.
                onComponentChanged(it)
            }.onFailure {
                // After a failure hasInput() is false, so later calls to fetchMoreComponent return
                // early.
                input = null
            }

            // Runs after both the success and the failure path, which returns the state from
            // LoadMore to Success.
            stateData.value = LoadState.Success
        }
    }
}
