/*
 * Binds the GraphQL fragment text held in the string resource fragment_pdp_web_description to one
 * shared instance and reports DefaultGraphFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPWebDescriptionFragment extends GraphResFragment {

    @NotNull
    public static final PDPWebDescriptionFragment INSTANCE = new PDPWebDescriptionFragment();
    public static final int $stable = 8;

    private PDPWebDescriptionFragment() {
        super(R.string.fragment_pdp_web_description, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A one-element, read-only set; DefaultGraphFragment comes from the fragment package
        // rather than from a shared query module.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
