package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionDispatcher

class DispatcherHolder {

    // Ignores every action until a real dispatcher is set.
    private var dispatcher: ActionDispatcher = ActionDispatcher { }

    /**
     * A result cached before setDispatcher runs stays the ignoring no-op dispatcher.
     */
    fun getDispatcher(): ActionDispatcher = dispatcher

    fun setDispatcher(dispatcher: ActionDispatcher) {
        this.dispatcher = dispatcher
    }
}
