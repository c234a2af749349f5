/*
 * Contract for an expanded flag that is set through setExpanded and observed through a StateFlow.
 */
package com.dordedor.zigzag.presentation.ui.cnv.state_holder;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface DislikeExpansionHolder {
    void setExpanded(boolean expanded);

    @NotNull
    StateFlow<Boolean> getExpandedFlow();
}
