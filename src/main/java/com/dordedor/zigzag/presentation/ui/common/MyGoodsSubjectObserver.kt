package com.dordedor.zigzag.presentation.ui.common

import io.reactivex.subjects.Subject
import io.reactivex.disposables.Disposable

/**
 * Tracks visibility pushed through the subject so that work runs only while this screen is both
 * resumed and shown.
 */
class MyGoodsSubjectObserver(private val visibleSubject: Subject<Boolean>) : MyGoodsStateObserver() {

    private var subscription: Disposable? = null

    private var visible: Boolean = false

    override val isActive: Boolean
        get() = isResumed && visible

    override fun onCreate() {
        super.onCreate()
        // Repeated equal values are dropped, so a repeated true does not refresh a second time.
        subscription = visibleSubject.distinctUntilChanged().subscribe { onVisibleChanged(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }

    private fun onVisibleChanged(value: Boolean) {
        visible = value
        if (visible) {
            refreshIfNeeded()
        }
    }
}
