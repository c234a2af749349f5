/*
 * Base for sale-screen list items that load their own content and expose that load's progress to
 * data binding. fetchItem sets Loading, runs the subclass's loadItems on the Default dispatcher,
 * then sets Idle or Failure. setState publishes each state on the main thread to LiveData, which
 * feeds the derived visibility flags and error events, and to one optional listener.
 */
package com.dordedor.zigzag.presentation.ui.sale

import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.dordedor.zigzag.atf.ResultCallback as RenderedListener
import com.dordedor.zigzag.atf.Trackable.AtfComponent
import com.dordedor.zigzag.atf.Trackable.TrackableItem as TrackingItem
import com.dordedor.zigzag.atf.TrackingStore as TrackingIdDelegate
import com.dordedor.zigzag.domain.model.SaleComponent
import com.dordedor.zigzag.presentation.ErrorType
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.ui.common.component.ComponentHost as UiCommonAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SaleComponentViewModel(parameters: Parameters) : SaleBaseItem() {
    data class Parameters(
        val type: SaleComponent.SaleComponentType,
        val action: UiCommonAction,
        val id: String = "",
        val itemPosition: Int = 0,
        val renderedListener: RenderedListener?,
        val trackingIdDelegate: TrackingIdDelegate?
    )

    class EmptyDataException : Exception()

    /**
     * Each property delegates to the matching Parameters field, so it reads the constructor's
     * values.
     */
    val type by parameters::type
    val id: String by parameters::id
    val itemPosition by parameters::itemPosition
    val action by parameters::action
    val renderedListener by parameters::renderedListener
    val trackingIdDelegate by parameters::trackingIdDelegate

    override fun areItemsTheSame(other: DiffItem) =
        if (other is SaleComponentViewModel) {
            // Identity is type plus id, so two components of one type that both keep the default
            // id count as the same item.
            type == other.type && id == other.id
        } else {
            super.areItemsTheSame(other)
        }

    /**
     * Only one listener is held, and each call replaces the previous one.
     */
    private var stateListener: ((LoadResult) -> Unit)? = null
    fun setStateListener(block: (state: LoadResult) -> Unit) {
        this.stateListener = block
    }

    private val mutableState = MutableLiveData<LoadResult>(LoadResult.Empty)
    val state: LiveData<LoadResult> = mutableState
    val isLoadingVisible: LiveData<Boolean> = state.map { with(LoadResult) { it.isLoading() } }
    val isErrorVisible: LiveData<Boolean> = state.map { with(LoadResult) { it.isFailure() } }
    val isEmptyOrErrorVisible: LiveData<Boolean> = state.map { with(LoadResult) { it.isIdle() || it.isFailure() } }
    val events: LiveData<ErrorType?> = state.map { with(LoadResult) { it.toDataSource() } }

    @CallSuper override fun clearDisposables() {
        super.clearDisposables()
        // Dropping the listener here releases the caller's lambda once this item's disposables are
        // cleared.
        stateListener = null
    }

    /**
     * Switching to Main allows assigning LiveData.value directly, which must run on the main
     * thread.
     */
    suspend fun setState(state: LoadResult) = withContext(Dispatchers.Main) {
        mutableState.value = state
        stateListener?.invoke(state)

        // A failed component still reports itself so tracking does not wait on it
        if (state is LoadResult.Failure) {
            // AtfComponent is checked first, so a model that is both kinds reports an empty group
            // and skips renderedListener.
            when (val model = this@SaleComponentViewModel) {
                is AtfComponent -> {
                    trackingIdDelegate?.addAll2(model.groupId, listOf())
                }
                is TrackingItem -> {
                    renderedListener?.onResult(this@SaleComponentViewModel)
                }
            }
        }
    }

    suspend fun fetchItem() {
        setState(LoadResult.Loading)
        try {
            // An exception from loadItems leaves withContext and reaches the catch below as
            // Failure.
            withContext(Dispatchers.Default) {
                loadItems()
            }
            setState(LoadResult.Idle)
        } catch (t: Exception) {
            setState(LoadResult.Failure(t))
        }
    }

    abstract suspend fun loadItems()
}
