/*
 * Supplies optional logging context: a map of extra data keyed by LogExtraKey and a LogObject
 * type, either of which may be null.
 */
package com.dordedor.zigzag.presentation.ui.ddp;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public interface LogDataProvider {
    @Nullable
    HashMap<LogExtraKey, Object> getLogExtraData();

    @Nullable
    LogObject getLogType();
}
