/*
 * Pairs three read-only boolean LiveData streams (loading, refreshing and empty) each with its own
 * setter, so observers read state and writers change it through separate methods.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list.stateholders;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface UxListLoadingStateHolder {
    @NotNull
    LiveData<Boolean> getLoadingState();

    @NotNull
    LiveData<Boolean> getRefreshingState();

    @NotNull
    LiveData<Boolean> getEmptyState();

    void setLoading(boolean loading);

    void setRefreshing(boolean refreshing);

    void setEmpty(boolean empty);
}
