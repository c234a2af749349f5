/*
 * Runs the callback only with a non-null result of consume on each changed Event2.
 */
package com.dordedor.zigzag.lifecycle

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event2<out T>> {
    override fun onChanged(value: Event2<out T>) {
        value.consume()?.let { data -> onEventUnhandledContent(data) }
    }
}
