/*
 * Wraps a DDP model as a list item, taking its layout id and diff identity from that model and
 * disposing it on clear. fetchDdpComponent finds the component view model by type, either the
 * model itself or the one held by a compose container. It registers the caller's state callback on
 * that view model and starts its fetch. It then reports loading through a read-only StateFlow that
 * resetLoadingState turns back off.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.ddp.DDPBaseItem
import com.dordedor.zigzag.presentation.ui.ddp.component.ComposeContainerComponent
import com.dordedor.zigzag.presentation.ui.ddp.component.DDPComponentViewModel
import com.dordedor.zigzag.presentation.ui.ddp.component.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

data class UxDDPBindingComponentViewModel(
    val ddpModel: DDPBaseItem,

    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : ListItemModel, Clearable {
    /**
     * Only this class writes the flag; observers get it through loadingStateFlow, which they
     * cannot set.
     */
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingStateFlow = loadingState.asStateFlow()

    /**
     * Item kinds in the list follow the wrapped model's view type rather than a fixed layout.
     */
    override val layoutId = ddpModel.viewType

    override fun areItemsTheSame(other: ItemDiffCallback.DiffItem): Boolean {
        return ddpModel.areItemsTheSame(other)
    }

    override fun clear() {
        ddpModel.dispose()
    }

    // Only DDP components can be fetched; anything else leaves the loading state off.
    suspend fun fetchDdpComponent(onChangeState: (LoadState) -> Unit) {
        val model = ddpModel
        when (model) {
            is DDPComponentViewModel -> {
                // The listener is registered before fetchItem, so any state change the fetch
                // reports can reach onChangeState.
                model.setStateListener(
                    onChangeState,
                )
                model.fetchItem()
                // The flag is set only after fetchItem returns, so a fetch that throws leaves it
                // false.
                loadingState.value = true
            }

            is ComposeContainerComponent<*> -> {
                val viewModel = model.viewModel
                viewModel.setStateListener(
                    onChangeState,
                )
                viewModel.fetchItem()
                loadingState.value = true
            }

            else -> loadingState.value = false
        }
    }

    fun isDdpReady(): Boolean {
        return ddpModel.isDetached
    }

    fun isFullLoaded(): Boolean {
        // The state is read from the same view model that fetchDdpComponent fetches; other model
        // types yield null.
        val loadState = when (ddpModel) {
            is DDPComponentViewModel -> ddpModel.state.value
            is ComposeContainerComponent<*> -> ddpModel.viewModel.state.value
            else -> null
        }
        return loadState is LoadState.Failure
    }

    fun resetLoadingState() {
        loadingState.value = false
    }
}
