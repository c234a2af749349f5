package app.ux.state

import com.dordedor.zigzag.presentation.ui.ux_item_list.SearchFormStateHolder

/**
 * Applies one kind of [StateAction] to a list state holder. Holders keep updaters keyed by action
 * class as RequestStateUpdater<StateAction>, so the action type is declared `out`; each updater
 * only ever receives its own action type.
 */
interface RequestStateUpdater<out T : StateAction> {
    fun apply(stateHolder: SearchFormStateHolder, request: @UnsafeVariance T)
}
