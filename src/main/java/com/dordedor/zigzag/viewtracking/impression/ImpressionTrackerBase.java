/*
 * Base class for impression trackers. It keeps a set of keys already tracked, empties the set on
 * reset, and flushes analytics providers on demand. Subclasses supply the logger and an enabled
 * check.
 */
package com.dordedor.zigzag.viewtracking.impression;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import com.pelribex.logger.ks_log.AnalyticsLogger;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class ImpressionTrackerBase {
    /**
     * Because this is a HashSet, each key counts once however often it is added, so duplicate
     * detection relies on the keys' equals and hashCode.
     */
    private final @NotNull HashSet<Object> trackedKeys = new HashSet<>();

    protected final @NotNull HashSet<Object> getTrackedKeys() {
        return trackedKeys;
    }

    /**
     * Subclasses may override reset, but an override that skips this call leaves old keys in
     * place.
     */
    public void reset() {
        trackedKeys.clear();
    }

    public final void flushLogs() {
        AnalyticsLogger.flushProviders();
    }

    abstract protected @NotNull ImpressionLogger createLogger();

    abstract protected @NotNull Function0<Boolean> createEnabledFlag();

    public static final int STABLE = 8;

}
