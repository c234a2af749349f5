/*
 * Adapts a DdpBaseViewModel to ActionDispatcher: each dispatched ActionRequest goes unchanged to
 * the view model's onActionRequest.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import action.ActionDispatcher;
import action.ActionRequest;

public final class DdpActionDelegate implements ActionDispatcher {
    public final DdpBaseViewModel delegate;

    public DdpActionDelegate(DdpBaseViewModel ddpBaseViewModel) {
        this.delegate = ddpBaseViewModel;
    }

    @Override
    public final void dispatch(ActionRequest actionRequest) {
        this.delegate.onActionRequest(actionRequest);
    }
}
