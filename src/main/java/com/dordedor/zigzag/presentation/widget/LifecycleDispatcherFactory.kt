/*
 * A function object that builds a new LifecycleDispatcher on each call, so it can be passed
 * straight to lazy.
 */
package com.dordedor.zigzag.presentation.widget

import common.LifecycleDispatcher

internal object LifecycleDispatcherFactory : () -> LifecycleDispatcher {
    override fun invoke() = LifecycleDispatcher()
}
