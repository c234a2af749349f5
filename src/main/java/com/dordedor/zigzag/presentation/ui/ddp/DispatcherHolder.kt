package com.dordedor.zigzag.presentation.ui.ddp

import action.ActionDispatcher

class DispatcherHolder {

    // Ignores every action until a real dispatcher is set.
    // A result cached before the setter runs stays the ignoring no-op dispatcher.
    var dispatcher: ActionDispatcher = ActionDispatcher { }
}
