package com.pelribex.logger.ks_log;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A screen that logs page views under its navigation name. Java getters, so implementors override
 * them as functions (getNavigationName(), getLogExtraData(), ...) and Kotlin callers may read them
 * as properties.
 */
public interface NavigationLoggable {

    @NotNull
    NavigationName2 getNavigationName();

    @Nullable
    default HashMap<LogExtraKey, Object> getNavigationSub() {
        return null;
    }

    @Nullable
    default HashMap<LogExtraKey, Object> getLogExtraData() {
        return null;
    }

    /**
     * Extra data for impression logs; by default the page's own extra data.
     */
    @Nullable
    default HashMap<LogExtraKey, Object> getImpressionLogExtraData() {
        return getLogExtraData();
    }

    @NotNull
    default LogNavigation getNavigation() {
        return new LogNavigation(getNavigationName(), getNavigationSub());
    }

    boolean isPageViewLogSent();

    void setPageViewLogSent(boolean pageViewLogSent);

    /**
     * Logs a page view with the page's extra data each time it is called, and marks it sent.
     */
    default void sendPageViewLog() {
        AnalyticsLogger.logPageViewWithData(getNavigation(), getLogExtraData());
        setPageViewLogSent(true);
    }

    /**
     * Sends the screen's page view; by default the page view log. Screens override it to wait for
     * their data, hand the page view to a fragment, or send none.
     */
    default void sendPageView() {
        sendPageViewLog();
    }

    /**
     * Called when the screen's view goes out of sight; by default marks the page view as not sent,
     * so the next appearance logs it again.
     */
    default void onViewDisappeared() {
        setPageViewLogSent(false);
    }

    /**
     * Called on every resume of the screen; by default sends the page view.
     */
    default void onScreenResumed() {
        sendPageView();
    }
}
