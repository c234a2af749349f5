/*
 * Holds the singleton GraphQL fragment for fragment_pdp_web_content; it adds no getDependencies
 * override, so GraphResFragment's own version applies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPWebContentFragment extends GraphResFragment {
    @NotNull
    public static final PDPWebContentFragment INSTANCE = new PDPWebContentFragment();
    public static final int $stable = 8;

    private PDPWebContentFragment() {
        super(R.string.fragment_pdp_web_content, null, 2, null);
    }
}
