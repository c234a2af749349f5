/*
 * Contract for a tooltip whose visibility and ZigzinTooltipInfo are exposed as StateFlow streams,
 * with calls to set the visibility or dismiss the tooltip.
 */
package com.dordedor.zigzag.presentation.ui.common;

import com.dordedor.zigzag.domain.model.ZigzinTooltipInfo;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface ZigzinTooltipState {

    @NotNull
    StateFlow<Boolean> getVisibleFlow();

    @NotNull
    StateFlow<ZigzinTooltipInfo> getTooltipInfoFlow();

    void setTooltipVisible(final boolean visible);

    void dismissTooltip();
}
