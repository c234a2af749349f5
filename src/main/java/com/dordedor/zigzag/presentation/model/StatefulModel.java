/*
 * Exposes a non-null StateFlow of a UxItem subtype, so observers can read its current value and
 * collect its changes.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.component.domain.model.UxItem;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface StatefulModel<T extends UxItem> {

    @NotNull
    StateFlow<T> getState();

}
