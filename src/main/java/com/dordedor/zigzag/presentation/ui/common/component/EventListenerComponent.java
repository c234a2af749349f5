/*
 * Component that accepts a non-null StatsEvents listener through setEventListener.
 */
package com.dordedor.zigzag.presentation.ui.common.component;

import org.jetbrains.annotations.NotNull;

import tracking2.StatsEvents;

public interface EventListenerComponent extends Component {

    void setEventListener(@NotNull StatsEvents listener);
}
