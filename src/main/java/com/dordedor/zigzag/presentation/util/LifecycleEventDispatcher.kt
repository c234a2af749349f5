/*
 * A standalone LifecycleOwner whose state moves only when callers pass events to handleEvent,
 * which forwards them to its own registry.
 */
package com.dordedor.zigzag.presentation.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class LifecycleEventDispatcher : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    fun handleEvent(event: Lifecycle.Event) {
        lifecycle.handleLifecycleEvent(event)
    }

    override val lifecycle: LifecycleRegistry
        get() = registry
}
