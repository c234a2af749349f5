/*
 * Extends DdpDataSource with a LiveData subtitle string and a setSelectedDate method that takes a
 * non-null string id.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.live_calendar_group;

import androidx.lifecycle.LiveData;

import com.dordedor.zigzag.presentation.ui.ddp.DdpDataSource;

import org.jetbrains.annotations.NotNull;

public interface LiveCalendarViewModel extends DdpDataSource {
    @NotNull
    LiveData<String> getSubtitle();

    void setSelectedDate(@NotNull String tabGroupId);
}
