package com.dordedor.zigzag.service.gauge_bar;

import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarState;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface GaugeBarPresenter {
    /**
     * observeState must not return null; reloadGaugeBar takes no input.
     */
    @NotNull StateFlow<GaugeBarState> observeState();
    void reloadGaugeBar();
}
