/*
 * Immutable event holding one long duration, with equals, hashCode and toString based on it. copy
 * builds a new event with a given duration. copyDefault chooses the event's own value or its
 * argument using bit 0 of mask.
 */
package events;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 앱이 다시 재개되었을 때의 이벤트
 * pausedDuration: 앱이 일시중단된 시간
 */
@StabilityInferred(parameters = 1)
public final class AppResumedEvent {

    private final long pausedDuration;

    public AppResumedEvent(long pausedDuration) {
        this.pausedDuration = pausedDuration;
    }

    /**
     * For an event of 5000, mask 1 with 0 gives 5000, and mask 0 gives 0. obj is unused.
     */
    public static AppResumedEvent copyDefault(AppResumedEvent event, long pausedDuration, int mask, Object obj) {
        return event.copy((mask & 1) != 0 ? event.pausedDuration : pausedDuration);
    }

    public final long getPausedDuration() {
        return this.pausedDuration;
    }

    @NotNull
    public final AppResumedEvent copy(long pausedDuration) {
        return new AppResumedEvent(pausedDuration);
    }

    /**
     * Reads the same field as getPausedDuration; no sign or range check is made on it.
     */
    public final long getPausedDurationValue() {
        return this.pausedDuration;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppResumedEvent)) {
            return false;
        }
        AppResumedEvent other = (AppResumedEvent) obj;
        return this.pausedDuration == other.pausedDuration;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.pausedDuration);
    }

    @Override
    @NotNull
    public String toString() {
        return "AppResumedEvent(pausedDuration=" + pausedDuration + ")";
    }

    public static final int STABLE = 0;
}
