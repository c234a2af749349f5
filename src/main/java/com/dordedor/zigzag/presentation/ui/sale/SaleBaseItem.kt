/*
 * Base for sale list items that hold work tied to the item's lifetime. Each item owns a coroutine
 * scope on the main dispatcher and a CompositeDisposable. Subclasses register Rx subscriptions
 * through addDisposable, and clearDisposables releases them.
 */
package com.dordedor.zigzag.presentation.ui.sale

import androidx.annotation.CallSuper
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

abstract class SaleBaseItem : ItemDiffCallback.DiffItem, ListItem {
    /**
     * The SupervisorJob keeps a failing child coroutine from cancelling its siblings.
     */
    protected val coroutineScope: CoroutineScope =
        CoroutineScope(
            Dispatchers.Main + SupervisorJob(null)
        )

    protected val disposables = CompositeDisposable()

    /**
     * clear() disposes the registered subscriptions but leaves the container open for new ones.
     * Overrides must call super.
     */
    @CallSuper
    open fun clearDisposables() {
        disposables.clear()
    }

    abstract fun getViewType(): Int

    // Registers the receiver with this item's disposables so it is released by clearDisposables().
    protected fun Disposable.addDisposable() {
        disposables.plusAssign(this)
    }
}
