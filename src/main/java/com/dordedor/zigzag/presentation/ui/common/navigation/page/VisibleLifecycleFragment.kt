/*
 * A fresh dispatcher is created in each onViewCreated and is fed by an observer on that view's
 * lifecycle. Subclasses can therefore use visibleLifecycleOwner only after onViewCreated, and they
 * get a new instance each time the view is recreated.
 */
package com.dordedor.zigzag.presentation.ui.common.navigation.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.dordedor.zigzag.ZigZagSupportFragment
import com.dordedor.zigzag.presentation.util.LifecycleEventDispatcher

/**
 * VisibleLifecycleFragment는 view lifecycle의 LifecycleEvent를 visibleLifecycleOwner로 전달하며,
 * hidden 상태에서는 ON_RESUME, ON_PAUSE 대신 ON_STOP을 전달한다.
 */
@Deprecated("State is 'DESTROYED' and cannot be moved to `CREATED` 크래시가 발생할 수 있으니 사용하지마세요.(APP-13729)")
abstract class VisibleLifecycleFragment : ZigZagSupportFragment() {

    /**
     * This is assigned in onViewCreated, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var visibleLifecycleOwner: LifecycleEventDispatcher
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        visibleLifecycleOwner = LifecycleEventDispatcher()
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE -> {
                    // isHidden is read when the event fires, so a fragment that is hidden at
                    // resume time reports ON_STOP instead of ON_RESUME.
                    if (isHidden) {
                        visibleLifecycleOwner.handleEvent(Lifecycle.Event.ON_STOP)
                    } else {
                        visibleLifecycleOwner.handleEvent(event)
                    }
                }
                else -> visibleLifecycleOwner.handleEvent(event)
            }
        })
    }
}
