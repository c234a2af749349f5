package app.core;

import org.jetbrains.annotations.NotNull;

/**
 * A server-pushed control event; its {@link EventType} says what the receiver has to do.
 */
public interface Event2 {
    @NotNull
    EventType getType();
}
