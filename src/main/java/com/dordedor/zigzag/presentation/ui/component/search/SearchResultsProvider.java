/*
 * Builds a StatsEvents value from a LogNavigation and two maps of log extra data keyed by
 * LogExtraKey. All three inputs arrive as Function0 suppliers, so the implementation decides when
 * each is invoked.
 */
package com.dordedor.zigzag.presentation.ui.component.search;

import com.pelribex.logger.ks_log.LogExtraKey;
import com.pelribex.logger.ks_log.LogNavigation;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import tracking2.StatsEvents;

public interface SearchResultsProvider {
    @NotNull
    StatsEvents getSearchResults(@NotNull Function0<LogNavigation> navigationProvider, @NotNull Function0<? extends HashMap<LogExtraKey, Object>> extraDataProvider, @NotNull Function0<? extends HashMap<LogExtraKey, Object>> additionalExtraDataProvider);
}
