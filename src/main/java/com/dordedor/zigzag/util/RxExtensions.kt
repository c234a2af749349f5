/*
 * Registers a Disposable with a CompositeDisposable, and addTo returns its receiver so the call
 * can end a chain.
 */
package com.dordedor.zigzag.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable {
    compositeDisposable.add(this)
    return this
}

fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
