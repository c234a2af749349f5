/*
 * Logs a LogObject together with an optional map from LogExtraKey to values; the map may be null.
 */
package com.dordedor.zigzag.viewtracking.impression;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ImpressionLogger {
    void log(@NotNull LogObject logObject, @Nullable HashMap<LogExtraKey, Object> extraKeys);
}
