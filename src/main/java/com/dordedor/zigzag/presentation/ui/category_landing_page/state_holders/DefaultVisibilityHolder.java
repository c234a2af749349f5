/*
 * Holds a plain boolean visibility flag that starts as true. It is not observable, so a change is
 * seen only by calling isVisible again.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.state_holders;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DefaultVisibilityHolder implements VisibilityHolder {

    public static final int $stable = 8;

    private boolean visible = true;

    @Override
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }
}
