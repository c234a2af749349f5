/*
 * Defines the single shared fragment object tied to the fragment_ux_user_body_option string
 * resource. It inherits the parent's dependency list, and UxUserBodyOptionListInputInfoFragment
 * names it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUserBodyOptionFragment extends GraphResFragment {

    @NotNull
    public static final UxUserBodyOptionFragment INSTANCE = new UxUserBodyOptionFragment();

    public static final int $stable = 8;

    private UxUserBodyOptionFragment() {
        super(R.string.fragment_ux_user_body_option, null, 2, null);
    }
}
