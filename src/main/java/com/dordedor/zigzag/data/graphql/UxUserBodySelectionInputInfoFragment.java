/*
 * Defines the single shared fragment object backed by the
 * fragment_ux_user_body_selection_input_info string resource; callers reach it only through
 * INSTANCE because the constructor is private.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUserBodySelectionInputInfoFragment extends GraphResFragment {

    @NotNull
    public static final UxUserBodySelectionInputInfoFragment INSTANCE = new UxUserBodySelectionInputInfoFragment();

    public static final int $stable = 8;

    private UxUserBodySelectionInputInfoFragment() {
        super(R.string.fragment_ux_user_body_selection_input_info, null, 2, null);
    }
}
