/*
 * A payload-free event whose getType always reports UNKNOWN, fixed in the constructor.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class UnknownEvent implements Event2 {
    public final EventType type;

    public UnknownEvent() {
        this.type = EventType.UNKNOWN;
    }

    @Override
    @NotNull
    public final EventType getType() {
        return this.type;
    }
}
