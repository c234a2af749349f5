/*
 * Holds the name and column names of the event log table. Extending BaseColumns adds the inherited
 * _ID and _COUNT names, and the private constructor leaves INSTANCE as the only object.
 */
package co.ab180.airbridge.internal.storage.event.log;

import android.provider.BaseColumns;

import org.jetbrains.annotations.NotNull;

public final class EventLogContract implements BaseColumns {

    @NotNull
    public static final String TABLE_NAME = "log";

    @NotNull
    public static final String COLUMN_UUID
            = "uuid";

    @NotNull
    public static final String COLUMN_LEVEL = "level";

    @NotNull
    public static final String COLUMN_DATA = "data";

    @NotNull
    public static final EventLogContract INSTANCE = new EventLogContract();

    private EventLogContract() {
    }
}
