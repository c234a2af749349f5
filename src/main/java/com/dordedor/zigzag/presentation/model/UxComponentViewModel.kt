/*
 * Base class for list items whose displayed model can change over time. It wraps an initial
 * ListItemModel and publishes the current one as a StateFlow. Layout, span, diff, priority and log
 * index queries are forwarded to the initial model. Subclasses push new models through setState
 * and launch work in scope, which runs on the main dispatcher under a supervisor job. clear
 * cancels that scope and then clears the current state if it is Clearable.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.LayoutRes
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback.DiffItem
import com.dordedor.zigzag.presentation.ui.ux_item_list.UxItemListEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class UxComponentViewModel<T : ListItemModel>(
    uxUIModel: T,
    protected val listener: UxItemListEventHandler? = null
) : ListItemModel,
    Clearable {

    private val uxUiModel = uxUIModel

    private val mutableState = MutableStateFlow<ListItemModel>(uxUIModel)
    /**
     * The flow is typed as ListItemModel and cast to StateFlow<T>, and setState accepts only T, so
     * every stored value stays a T.
     */
    val state = mutableState.asStateFlow() as StateFlow<T>

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun getSpanSize(spanCount: Int): Int {
        return uxUiModel.getSpanSize(spanCount)
    }

    override fun isFullSpan(): Boolean {
        return uxUiModel.isFullSpan()
    }

    override val spanCount: Int
        get() = uxUiModel.spanCount

    protected open fun setState(newState: T) {
        mutableState.update {
            newState
        }
    }

    override fun areContentsTheSame(other: DiffItem): Boolean {
        return uxUiModel.areContentsTheSame(other)
    }

    override fun areItemsTheSame(other: DiffItem): Boolean {
        return uxUiModel.areItemsTheSame(other)
    }

    override fun clear() {
        scope.cancel()
        (state.value as? Clearable)?.clear()
    }

    override fun getPriority(): Int {
        return uxUiModel.getPriority()
    }

    override val logIndex: LogIndex get() {
        return uxUiModel.logIndex
    }

    /**
     * Unlike the other overrides, this reads the current state, so it follows setState updates and
     * not the initial model.
     */
    override val logIndexProxy: LogIndexContext2.LogIndexStore
        get() = state.value.logIndexProxy

    @get:LayoutRes
    override val layoutId: Int
        get() = uxUiModel.layoutId
}
