/*
 * A UiRequest with no fields, exposed as one shared instance; the private constructor keeps
 * INSTANCE the only object, so callers can compare it by reference.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.form.state_holder;

import androidx.compose.runtime.internal.StabilityInferred;

import app.ux.state.UiRequest;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SearchFormStateHolder implements UiRequest {

    public static final int STABLE = 0;

    public static final @NotNull SearchFormStateHolder INSTANCE = new SearchFormStateHolder();

    private SearchFormStateHolder() {}
}
