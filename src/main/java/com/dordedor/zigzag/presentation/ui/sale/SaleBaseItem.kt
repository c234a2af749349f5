package com.dordedor.zigzag.presentation.ui.sale

import androidx.annotation.i_2
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback
import com.dordedor.zigzag.presentation.ui.common.ListItem
import com.dordedor.zigzag.util.plusAssign
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.m3_2

abstract class SaleBaseItem : ItemDiffCallback.DiffItem, ListItem {
    protected val coroutineScope: CoroutineScope =
        CoroutineScope(
            Dispatchers.e() + m3_2.c(null)
        )

    /**
     * Each item owns its own container; subscriptions added through addDisposable live until
     * clearDisposables runs.
     */
    protected val disposables = CompositeDisposable()

    @i_2
    open fun clearDisposables() {
        disposables.e()
    }

    abstract fun getViewType(): Int

    // Registers the receiver with this item's disposables so it is released by clearDisposables().
    protected fun Disposable.addDisposable() {
        disposables.plusAssign(this)
    }
}
