/*
 * Stateless ActionDispatcher that forwards each request to the static
 * RecommendedCardBinder.onPrimaryAction.
 */
package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card;

import action.ActionDispatcher;
import action.ActionRequest;

public final class RecommendedCardPrimaryAction implements ActionDispatcher {
    @Override
    public final void dispatch(ActionRequest actionRequest) {
        RecommendedCardBinder.onPrimaryAction(actionRequest);
    }
}
