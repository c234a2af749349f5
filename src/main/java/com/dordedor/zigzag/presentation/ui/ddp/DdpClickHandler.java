package com.dordedor.zigzag.presentation.ui.ddp;

import action.ActionDispatcher;
import action.ActionRequest;

/**
 * Hands every request unchanged to the dispatcher of the DispatcherHolder given at construction.
 */
public final class DdpClickHandler implements ActionDispatcher {
    public final DispatcherHolder holder;

    public DdpClickHandler(DispatcherHolder dispatcherHolder) {
        this.holder = dispatcherHolder;
    }

    @Override
    public final void dispatch(ActionRequest actionRequest) {
        this.holder.getDispatcher().dispatch(actionRequest);
    }
}
