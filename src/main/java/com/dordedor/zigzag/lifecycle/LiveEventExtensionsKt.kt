/*
 * Lets callers observe Event2 LiveData with a plain lambda by wrapping it in EventObserver.
 */
package com.dordedor.zigzag.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<Event2<T>>.observeEvent(lifecycleOwner: LifecycleOwner, action: (T) -> Unit) {
    observe(lifecycleOwner, EventObserver { action(it) })
}
