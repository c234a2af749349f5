/*
 * Declares an event store: insert an event keyed by id with priority, timestamp and path, delete
 * by id, query pending events and counts, and toggle sync. DefaultImpls lets Java callers fill
 * insertEventEntity's optional trailing arguments through a bit mask.
 */
package co.ab180.airbridge.internal.storage;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface EventStorage {

    void insertEventEntity(
            @NotNull String eventId, int priority, long timestamp,
            @NotNull String path, @Nullable String category, @Nullable String action
    );

    void deleteEvent(@NotNull String eventId);

    long getLastEventId();

    void setSyncEnabled(boolean enabled);

    boolean hasPendingEvents();

    @NotNull
    List<Event> getPendingEvents();

    long getEventCount();

    /**
     * Applies the default values of insertEventEntity's optional category and action.
     */
    public static final class DefaultImpls {
        /**
         * Bit n of flag stands for argument n, counting eventId as 0, so 0x10 nulls category and
         * 0x20 nulls action. For example, flag 0x30 passes null for both, and flag 0 keeps the
         * values given.
         */
        public static void insertEventEntity(
                EventStorage $this, String eventId, int priority, long timestamp, String path,
                String category, String action, int flag, Object superCall
        ) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: insertEventEntity");
            }
            if ((flag & 0x10) != 0) {
                category = null;
            }
            if ((flag & 0x20) != 0) {
                action = null;
            }
            $this.insertEventEntity(eventId, priority, timestamp, path, category, action);
        }
    }
}
