/*
 * Exposes three optional trackers for store home: a result callback, a render tracking id manager
 * and a TtiTracker, each nullable, so callers must check before use.
 */
package com.dordedor.zigzag.presentation.ui.store_home;

import com.dordedor.zigzag.atf.RenderTrackingIdManager;
import com.dordedor.zigzag.atf.ResultCallback;
import com.pelribex.logger.tti.TtiTracker;

import org.jetbrains.annotations.Nullable;

public interface StoreHomeTracker {
    @Nullable
    ResultCallback getAtfViewTracker();

    @Nullable
    RenderTrackingIdManager getRenderTrackingIdManager();

    @Nullable
    TtiTracker getTtiTracker();
}
