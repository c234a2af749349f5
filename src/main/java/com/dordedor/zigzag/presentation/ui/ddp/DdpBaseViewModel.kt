/*
 * Wraps each action request in a new Event2 on actionRequests. Construction installs a dispatcher
 * into the given holder, so requests sent through that holder and through onActionRequest reach
 * observers the same way.
 */
package com.dordedor.zigzag.presentation.ui.ddp

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import action.ActionDispatcher
import action.ActionRequest
import com.dordedor.zigzag.lifecycle.DisposableViewModel
import com.dordedor.zigzag.lifecycle.Event2

@StabilityInferred(parameters = 0)
abstract class DdpBaseViewModel(
    handler: DispatcherHolder,
) : DisposableViewModel() {

    private val _actionRequests = MutableLiveData<Event2<ActionRequest>>()
    val actionRequests: LiveData<Event2<ActionRequest>>
        get() = _actionRequests

    init {
        // This replaces any dispatcher the holder already had. Setting value directly means
        // dispatch must happen on the main thread.
        handler.dispatcher = ActionDispatcher {
            _actionRequests.value = Event2(it)
        }
    }

    /**
     * Posts [actionRequest] the way the holder's dispatcher does (a fresh Event2 on
     * [actionRequests]); main thread only. Caller: DdpActionDelegate.
     */
    fun onActionRequest(actionRequest: ActionRequest) {
        _actionRequests.value = Event2(actionRequest)
    }
}
