package com.dordedor.zigzag.util.blur;

import app.function.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Provides blur scroll synchronization hooks for scrollable targets.
 */
public interface BlurScrollable {
    void resetBlurScroll();

    /**
     * Updates the blur surface scroll offsets.
     *
     * @param x Horizontal scroll offset in pixels.
     * @param y Vertical scroll offset in pixels.
     */
    void updateBlurScrollOffset(int x, int y);

    /**
     * Convenience overload; the second offset defaults to 0.
     */
    default void updateBlurScrollOffset(int x) {
        // Always sends 0 as y; for example, updateBlurScrollOffset(40) acts as
        // updateBlurScrollOffset(40, 0).
        this.updateBlurScrollOffset(x, 0);
    }

    void setBlurKey(@NotNull String key);

    /**
     * The listener receives a Boolean state.
     */
    void setBlurStateListener(@NotNull Function1<? super Boolean, Unit> state);

    void setBlurEnabled(boolean enabled);

    boolean isBlurVisible();
}
