/*
 * Read-only access to a UxAdDisplayBanner together with what logging it needs: a LogObject, a
 * LogIndex and a map of extra log values keyed by LogExtraKey. Every getter is declared non-null.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.domain.model.UxAdDisplayBanner;
import com.dordedor.zigzag.log.model.LogIndex;
import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogObject;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public interface AdBannerModel {

    @NotNull
    LogObject getLogObject();

    @NotNull
    LogIndex getLogIndex();

    @NotNull
    UxAdDisplayBanner getData();

    @NotNull
    HashMap<LogExtraKey, Object> getLogExtraData();

}
