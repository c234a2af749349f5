/*
 * Defines the shared fragment object for the fragment_ux_user_body_option_list_input_info resource
 * and ties it to UxUserBodyOptionFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUserBodyOptionListInputInfoFragment extends GraphResFragment {

    @NotNull
    public static final UxUserBodyOptionListInputInfoFragment INSTANCE = new UxUserBodyOptionListInputInfoFragment();

    public static final int $stable = 8;

    private UxUserBodyOptionListInputInfoFragment() {
        super(R.string.fragment_ux_user_body_option_list_input_info, null, 2, null);
    }

    /**
     * Builds a new immutable one-element set on each call. The return type narrows to the option
     * fragment's class, which Java allows because overrides may return a subtype.
     */
    @Override
    @NotNull
    public Set<UxUserBodyOptionFragment> getDependencies() {
        return SetsKt.setOf(UxUserBodyOptionFragment.INSTANCE);
    }
}
