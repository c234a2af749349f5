package com.dordedor.zigzag.presentation.ui.common;

import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo;

import kotlinx.coroutines.flow.z0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Tooltip visibility and content, with separate calls to set visibility and to dismiss.
 */
public interface ZigzinTooltipState {

    @NotNull
    z0_2<Boolean> getVisibleFlow();

    @NotNull
    z0_2<ZigzinTooltipInfo> getTooltipInfoFlow();

    void setTooltipVisible(final boolean visible);

    void dismissTooltip();
}
