/*
 * An event holding a boxed, possibly null time-to-live value and a label, with getType always
 * reporting TIME_TO_LIVE as set in the constructor.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class TimeToLiveEvent implements Event2 {

    public final Long timeToLive;

    public final String label;

    public final EventType type;

    @Override
    @NotNull
    public final EventType getType() {

        return this.type;

    }

    public TimeToLiveEvent(Long timeToLive, String label) {

        this.timeToLive = timeToLive;
        this.label = label;
        this.type = EventType.TIME_TO_LIVE;

    }

}
