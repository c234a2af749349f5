/*
 * Base ViewModel that collects Rx subscriptions in one CompositeDisposable, added through either
 * the Disposable extension or addDisposable. onCleared disposes them all before the base ViewModel
 * cleanup runs.
 */
package com.dordedor.zigzag.lifecycle

import androidx.lifecycle.ViewModel
import com.dordedor.zigzag.util.addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableViewModel(
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
) : ViewModel() {
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    protected fun Disposable.addToDisposables() {
        compositeDisposable.addDisposable(this)
    }

    protected fun addDisposable(disposable: Disposable) {
        compositeDisposable.addDisposable(disposable)
    }
}
