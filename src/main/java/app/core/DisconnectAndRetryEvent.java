/*
 * An event carrying a retry delay in milliseconds and a reason string, whose getType always
 * reports DISCONNECT_AND_RETRY, set once in the constructor.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class DisconnectAndRetryEvent implements Event2 {

    @NotNull
    public final EventType type;

    @Override
    @NotNull
    public final EventType getType() {

        return this.type;

    }

    public final long retryDelayMs;

    public final String reason;

    public DisconnectAndRetryEvent(long retryDelayMs, String reason) {

        this.retryDelayMs = retryDelayMs;
        this.reason = reason;
        this.type = EventType.DISCONNECT_AND_RETRY;

    }

}
