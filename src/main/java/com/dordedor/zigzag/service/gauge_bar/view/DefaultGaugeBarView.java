/*
 * Keeps an enabled flag in a field, false until setEnabled is called. For close, visibility
 * changes, height changes and button binding it only calls the FloatingViewHandler default
 * methods, so those events behave exactly as the interface defines them.
 */
package com.dordedor.zigzag.service.gauge_bar.view;

import com.dordedor.zigzag.paris.element.ButtonElement;
import com.dordedor.zigzag.service.gauge_bar.view.GaugeBarView.FloatingViewHandler;

import org.jetbrains.annotations.NotNull;

public final class DefaultGaugeBarView implements FloatingViewHandler {
    private boolean enabled;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onClose() {
        FloatingViewHandler.super.onClose();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        FloatingViewHandler.super.onVisibilityChanged(visible);
    }

    @Override
    public void onHeightChanged(int height) {
        FloatingViewHandler.super.onHeightChanged(height);
    }

    @Override
    public void bindButton(@NotNull ButtonElement element) {
        FloatingViewHandler.super.bindButton(element);
    }
}
