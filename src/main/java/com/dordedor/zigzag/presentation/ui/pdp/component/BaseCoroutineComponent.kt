/*
 * Base for list components that own async work. Subclasses launch coroutines in a main-thread
 * scope and register Rx subscriptions, and clear() ends both together.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component

import androidx.annotation.CallSuper
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.util.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseCoroutineComponent :
    ReviewListItem2,
    ItemDiffCallback.DiffItem,
    ListItem {
    /**
     * Coroutine 블록의 라이프사이클 관리를 위한 scope - [MainScope]
     */
    protected val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    protected val disposables: CompositeDisposable = CompositeDisposable()

    @CallSuper
    open fun clear() {
        // A cancelled scope can't be reused, so coroutines launched in it after this point never
        // run.
        scope.cancel()
        // clear() rather than dispose() keeps the composite open, so disposables added later are
        // still tracked.
        disposables.clear()
    }

    protected fun Disposable.addDisposable() {
        addTo(disposables)
    }
}
