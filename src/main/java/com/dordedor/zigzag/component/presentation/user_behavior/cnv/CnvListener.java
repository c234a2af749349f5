/*
 * Click listener for CnvUserBehavior whose default dispatch forwards to onEvent, so implementers
 * need to supply only onEvent.
 */
package com.dordedor.zigzag.component.presentation.user_behavior.cnv;

import app.click.ClickListener;

import org.jetbrains.annotations.NotNull;

public interface CnvListener extends ClickListener<CnvUserBehavior> {
    void onEvent(@NotNull CnvUserBehavior cnvUserBehavior);

    /**
     * A dispatched event is handled as onEvent.
     */
    @Override
    default void dispatch(@NotNull CnvUserBehavior item) {
        onEvent(item);
    }
}
