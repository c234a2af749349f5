/*
 * Reports resumed only while both the inherited resumed flag and the latest value from
 * visibleSubject are true, and calls refreshIfNeeded each time visibility becomes true.
 */
package com.dordedor.zigzag.presentation.ui.common

import androidx.lifecycle.LifecycleOwner
import io.reactivex.subjects.Subject
import io.reactivex.disposables.Disposable

class MyGoodsSubjectObserver(private val visibleSubject: Subject<Boolean>) : MyGoodsStateObserver() {

    private var subscription: Disposable? = null

    private var visible: Boolean = false

    override val isResumed: Boolean
        get() = resumed && visible

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Subscribed in onCreate and disposed in onDestroy; distinctUntilChanged drops repeated
        // values, so a second true in a row does not trigger another refresh.
        subscription = visibleSubject.distinctUntilChanged().subscribe { onVisibleChanged(it) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        subscription?.dispose()
    }

    private fun onVisibleChanged(value: Boolean) {
        visible = value
        if (visible) {
            refreshIfNeeded()
        }
    }
}
