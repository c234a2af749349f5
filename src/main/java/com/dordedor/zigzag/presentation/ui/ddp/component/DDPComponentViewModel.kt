/*
 * Base for list components that load their own data: fetchItem publishes Idle, runs the subclass's
 * fetchData on the IO dispatcher, then publishes Loading on success or Failure with the exception.
 * setState writes each state on the main thread into a LiveData, from which the boolean flags are
 * mapped, and hands it to one optional listener. Failures are also reported to a tracking store or
 * a result callback, depending on which tracking interface the subclass implements. dispose drops
 * the listener and cancels componentScope.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.atf.Trackable
import com.dordedor.zigzag.atf.TrackingStore
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.log_index_context.LogIndexContextBinding
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.DdpTab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import action.ActionDispatcher
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isFailure
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isIdle
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState.Predicates.isLoading

@StabilityInferred(parameters = 0)
abstract class DDPComponentViewModel(private val parameters: Parameters) : DDPBaseItem(), TitleProvider {

    val actionDispatcher = parameters.actionDispatcher
    val logIndexContext = parameters.logIndexContext
    val pageId = parameters.pageId
    val renderedListener = parameters.renderedListener
    val spacing = parameters.spacing
    val trackingIdDelegate: TrackingStore? = parameters.trackingIdDelegate

    // invoked with every new state until dispose()
    private var stateListener: ((LoadState) -> Unit)? = null

    /**
     * Starts as Empty, so observers see Empty until the first fetchItem call publishes Idle.
     */
    private val _state = MutableLiveData<LoadState>(LoadState.Empty)
    val state: LiveData<LoadState> = _state

    /**
     * Each flag is recomputed on every state change, but as with any LiveData.map it only follows
     * the source while it has an active observer.
     */
    val isIdle: LiveData<Boolean> = state.map { it.isIdle() }
    val isFailure: LiveData<Boolean> = state.map { it.isFailure() }
    val isLoading: LiveData<Boolean> = state.map { it.isLoading() }

    /**
     * One flag for views that treat Loading and Failure alike; false whenever neither predicate
     * holds.
     */
    val isLoadingOrFailure: LiveData<Boolean> = state.map { it.isLoading() || it.isFailure() }

    /**
     * Work the component runs while it is shown (timers, observed flows), on the main thread; it
     * is cancelled on dispose, and one failed job does not cancel the others.
     */
    val componentScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setStateListener(block: (LoadState) -> Unit) {
        stateListener = block
    }

    /**
     * Switching to Main puts the LiveData write, the listener call and the failure report on the
     * main thread whatever dispatcher the caller uses; the listener runs after the value is set,
     * so reading state inside it gives the new value.
     */
    suspend fun setState(state: LoadState) {
        withContext(Dispatchers.Main) {
            _state.value = state
            stateListener?.invoke(state)

            // report a failed component to the tracking listeners
            if (state is LoadState.Failure) {
                // Branches are checked in order: a component that is both an AtfComponent and a
                // TrackableItem takes only the first, one that is neither reports nothing, and a
                // null delegate or listener skips the report.
                when (this@DDPComponentViewModel) {
                    is Trackable.AtfComponent -> trackingIdDelegate?.addAll2(
                        this@DDPComponentViewModel.groupId,
                        emptyList()
                    )
                    is Trackable.TrackableItem -> renderedListener?.onResult(this@DDPComponentViewModel)
                }
            }
        }
    }

    suspend fun fetchItem() {
        // Idle goes out before the fetch starts, so every fetch passes through Idle and ends at
        // Loading or Failure.
        setState(LoadState.Idle)
        try {
            // Any exception thrown by fetchData on IO is caught below and published as a Failure
            // state.
            withContext(Dispatchers.IO) {
                fetchData()
            }
            setState(LoadState.Loading)
        } catch (e: Exception) {
            setState(LoadState.Failure(e))
        }
    }

    /**
     * Subclasses load their data here; returning normally is what moves the state on to Loading.
     */
    abstract suspend fun fetchData()

    override val itemType: DDPComponentType get() = parameters.type

    @CallSuper
    override fun dispose() {
        super.dispose()
        // Cleared so a setState finishing after dispose no longer reaches the listener, though the
        // LiveData itself is still updated.
        stateListener = null
        // Cancels every job launched in componentScope; the scope cannot start new work
        // afterwards.
        componentScope.cancel()
    }

    /**
     * Two components match only when type and id are both equal, e.g. id "x" with type A and id
     * "x" with type B are different items.
     */
    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return if (other is DDPComponentViewModel) {
            // same type
            val y = this.itemType == other.itemType
            // same id
            val x = this.id == other.id
            y && x
        } else {
            super.areItemsTheSame(other)
        }
    }

    override val id: String = parameters.id
    override val title: String = id
    /**
     * Not stored: each read goes through logIndexProxy, so it reflects the store's current
     * componentIndex.
     */
    val componentIndex: Int
        get() = parameters.itemPosition

    @StabilityInferred(parameters = 0)
    data class Parameters(
        val type: DDPComponentType,
        val actionDispatcher: ActionDispatcher,
        val logIndexContext: LogIndexContextBinding,
        val id: String = "",
        val spacing: DDPSpace? = null,
        val logIndexProxy: LogIndexContext2.LogIndexStore,
        val renderedListener: ResultCallback? = null,
        val trackingIdDelegate: TrackingStore? = null,
        val displayedPage: DdpTab = DdpTab.DDP,
        val pageId: String = ""
    ) {
        /**
         * Declared in the body rather than the constructor, so it takes no part in equals,
         * hashCode or copy.
         */
        val itemPosition: Int
            get() = logIndexProxy.logIndex.componentIndex
    }
}
