/*
 * Refreshes the visible rows of a list when saved, removed or updated events arrive, but only
 * while the owner is resumed. Events that come while it is not resumed set a pending flag.
 * onResume, or a subclass through refreshIfNeeded, turns that flag into a single refresh. The list
 * is held weakly and must be given through setRecyclerView. The event subscription runs from
 * onCreate until onDestroy disposes it.
 */
package com.dordedor.zigzag.presentation.ui.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import events.EventHub
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference

open class MyGoodsStateObserver : DefaultLifecycleObserver {
    private var subscription: Disposable? = null

    var resumed = false
        private set

    /**
     * Open so a subclass can add its own conditions; the event handler and flushPendingRefresh
     * both read this rather than resumed.
     */
    open val isResumed: Boolean
        get() = resumed

    private var recyclerView: WeakReference<RecyclerView>? = null

    /**
     * Several events while not resumed still collapse into one refresh, because this is a flag and
     * not a count.
     */
    private var pendingRefresh = false

    private fun flushPendingRefresh() {
        if (!isResumed || !pendingRefresh) {
            return
        }
        // Cleared before notifying, so the refresh runs once even if the list has already been
        // collected.
        pendingRefresh = false

        recyclerView?.get()?.let { rv ->
            rv.notifyVisibleItemsChanged(MY_GOODS_STATE_CHANGED_EVENT)
        }
    }

    /**
     * Runs a refresh that was put off while the screen could not show it; a no-op otherwise.
     */
    protected fun refreshIfNeeded() = flushPendingRefresh()

    fun setRecyclerView(newRecyclerView: RecyclerView?) {
        // Passing the same view again does nothing. Passing null only clears the old reference, so
        // later refreshes find no list.
        if (this.recyclerView?.get() != newRecyclerView) {
            this.recyclerView?.clear()
            newRecyclerView?.let {
                this.recyclerView = WeakReference(newRecyclerView)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        subscription = Observable.merge(
            EventHub.savedChanges(),
            EventHub.removedChanges(),
            EventHub.updatedChanges()
        ).subscribe { _ ->
            if (isResumed) {
                recyclerView?.get()?.let {
                    it.notifyVisibleItemsChanged(MY_GOODS_STATE_CHANGED_EVENT)
                }
            } else {
                // Refresh once the screen is resumed again
                pendingRefresh = true
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        subscription?.let {
            it.dispose()
        }
        recyclerView?.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Must be set before flushing, since flushPendingRefresh returns early while isResumed is
        // false.
        resumed = true
        flushPendingRefresh()
    }

    override fun onPause(owner: LifecycleOwner) {
        resumed = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    companion object {
        const val MY_GOODS_STATE_CHANGED_EVENT = "mygoods_state_changed"
    }
}
