/*
 * Defines the single shared fragment object backed by the
 * fragment_ux_user_body_input_component_group string resource; it has no dependency override, so
 * the parent's list applies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUserBodySelectionInputComponentGroupFragment extends GraphResFragment {

    @NotNull
    public static final UxUserBodySelectionInputComponentGroupFragment INSTANCE = new UxUserBodySelectionInputComponentGroupFragment();

    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object of this class.
     */
    private UxUserBodySelectionInputComponentGroupFragment() {
        super(R.string.fragment_ux_user_body_input_component_group, null, 2, null);
    }
}
