/*
 * Contract for a store that maps string keys to long timestamps, with single-key get, put and
 * remove plus getAll and clear.
 */
package com.dordedor.zigzag.util.oneoff;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TimestampStore {
    @NotNull Map<String, Long> getAll();

    void clear();

    @Nullable Long get(@NotNull String key);

    void remove(@NotNull String key);

    void put(@NotNull String key, long now);

    public static final class TimestampStoreDefaults {
        /**
         * Applies default arguments for put. A non-null receiver is rejected. When mask has bit
         * value 2 set, now is replaced by System.currentTimeMillis(), so mask 2 stores the current
         * time and mask 0 keeps the passed value.
         */
        public static void put(TimestampStore scopeClass, String key, long now, int mask, Object receiver) {
            if (receiver != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: put");
            }
            // The timestamp defaults to the current time in milliseconds.
            if ((mask & 2) != 0) {
                now = System.currentTimeMillis();
            }
            scopeClass.put(key, now);
        }
    }
}
