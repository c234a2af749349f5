/*
 * Refreshes the list when saved products or the login state change, but only while the view is
 * attached to a window. The subscription is made in onAttachedToWindow and cleared in
 * onDetachedFromWindow, so a view that is attached again subscribes again without old
 * subscriptions piling up.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.util.notifyVisibleItemsChanged
import events.EventHub
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class MyGoodsObserveRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Subscribes on every attach. A saved product added or removed, or a login change, redraws
        // only the visible items.
        disposables += Observable.merge(
            EventHub.savedProductAdded,
            EventHub.savedProductRemoved,
            EventHub.loginEvent
        ).subscribe {
            notifyVisibleItemsChanged()
        }
    }

    override fun onDetachedFromWindow() {
        // clear disposes the current subscriptions but leaves the container usable for the next
        // attach, which dispose would not.
        disposables.clear()
        super.onDetachedFromWindow()
    }
}
