/*
 * Base for state holders that keep one UxItem subtype in a StateFlow, exposed read-only through
 * getState and value. Subclasses change the state only through tryUpdate, and they also get a
 * main-dispatcher coroutine scope and an Rx disposable container.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.component.domain.model.UxItem
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.StateHolder

public abstract class UxItemStateHolder<T : UxItem>(uxItem: T) : StateHolder<T> {

    /**
     * The flow is typed as UxItem rather than T, which is why the cast below is needed.
     */
    private val mutableState = MutableStateFlow<UxItem>(uxItem)

    // The flow only ever holds values of T: the initial item and those passed to tryUpdate.
    @Suppress("UNCHECKED_CAST")
    private val stateFlow: StateFlow<T> = mutableState.asStateFlow() as StateFlow<T>

    public override fun getState(): StateFlow<T> = stateFlow

    /**
     * A plain Job() is used rather than a SupervisorJob, so a failing child cancels the whole
     * scope.
     */
    protected val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
    protected val disposables: CompositeDisposable = CompositeDisposable()

    public val value: T
        get() = state.value

    /**
     * MutableStateFlow.tryEmit never suspends and always returns true, and a value equal to the
     * current one does not notify collectors.
     */
    protected fun tryUpdate(newState: T): Boolean = mutableState.tryEmit(newState)
}
