package com.dordedor.zigzag.presentation.ui.ddp;

import action.ActionDispatcher;
import action.ActionRequest;

/**
 * Stateless, and hands every request to DispatcherHolder unchanged.
 */
public final class DdpClickHandler implements ActionDispatcher {
    @Override
    public final void dispatch(ActionRequest actionRequest) {
        new DispatcherHolder().getDispatcher().dispatch(actionRequest);
    }
}
