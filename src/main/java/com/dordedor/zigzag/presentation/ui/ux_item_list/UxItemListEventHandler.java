/*
 * Declares a contract to post ListItem events and expose them to collectors as a SharedFlow.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list;

import actions.ListItem;

import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

public interface UxItemListEventHandler {
    @NotNull
    SharedFlow<ListItem> getEventFlow();

    void postEvent(@NotNull ListItem listItem);
}
