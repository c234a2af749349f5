/*
 * Supplies a non-null log event and an optional map of extra log values keyed by LogExtraKey;
 * callers must handle a null map.
 */
package com.dordedor.zigzag.presentation.model;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LogSource {

    @NotNull
    LogObject getLogEvent();

    @Nullable
    HashMap<LogExtraKey, Object> getLogExtraData();

}
