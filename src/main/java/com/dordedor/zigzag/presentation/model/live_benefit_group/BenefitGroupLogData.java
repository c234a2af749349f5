/*
 * Read-only contract that supplies an optional log event and an optional map of extra values keyed
 * by LogExtraKey; either may be null.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import org.jetbrains.annotations.Nullable;

public interface BenefitGroupLogData {
    @Nullable
    LogObject getLogEvent();

    @Nullable
    HashMap<LogExtraKey, Object> getExtras();
}
