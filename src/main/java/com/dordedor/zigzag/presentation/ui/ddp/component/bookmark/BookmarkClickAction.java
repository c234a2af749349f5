/*
 * Stateless ActionDispatcher that hands each request to the top-level handleClick function in
 * DDPBookmarkShopCarouselKt.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark;

import action.ActionDispatcher;
import action.ActionRequest;

public final class BookmarkClickAction implements ActionDispatcher {
    @Override
    public final void dispatch(ActionRequest actionRequest) {
        DDPBookmarkShopCarouselKt.handleClick(actionRequest);
    }
}
