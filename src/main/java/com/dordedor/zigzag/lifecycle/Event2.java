/*
 * Wraps a value so that consume hands it out once: the first call returns the content and marks it
 * handled, and each later call returns null.
 */
package com.dordedor.zigzag.lifecycle;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class Event2<T> {
    public static final int $stable = 8;
    private final T content;
    private boolean handled;

    public Event2(T content) {
        this.content = content;
    }

    @Nullable
    public final T consume() {
        // Once handled is set it is never cleared, so a consumed event stays consumed.
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    public final boolean isHandled() {
        return this.handled;
    }

    /**
     * getContent neither checks nor sets the handled flag, so it can read the value even after
     * consumption.
     */
    public final T getContent() {
        return this.content;
    }
}
