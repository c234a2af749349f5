/*
 * Forwards the fragment view's lifecycle events to a lazily built LifecycleDispatcher, replacing
 * resume and pause with stop while the fragment is hidden. This lets dispatcher observers treat a
 * hidden fragment as not visible. The observer is added in onViewCreated, so events arrive only
 * once a view exists.
 */
package com.dordedor.zigzag.presentation.widget

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dordedor.zigzag.BaseFragment
import common.LifecycleDispatcher

abstract class VisibilityAwareFragment : BaseFragment() {
    protected val lifecycleDispatcher: LifecycleDispatcher by lazy(LifecycleDispatcherFactory)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // For example, a resume while isHidden is true reaches the dispatcher as
                    // ON_STOP; when visible, it passes through unchanged.
                    Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> {
                        if (isHidden) {
                            lifecycleDispatcher.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                        } else {
                            lifecycleDispatcher.handleLifecycleEvent(event)
                        }
                    }
                    else -> lifecycleDispatcher.handleLifecycleEvent(event)
                }
            }
        })
    }
}
