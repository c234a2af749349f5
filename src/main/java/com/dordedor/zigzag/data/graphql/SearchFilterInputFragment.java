/*
 * Singleton GraphQL fragment for the search filter input, bound to the fragment_filter_input
 * resource without a search prefix; SearchFilterComponentFragment depends on it and it overrides
 * no dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SearchFilterInputFragment extends GraphResFragment {

    @NotNull
    public static final SearchFilterInputFragment INSTANCE = new SearchFilterInputFragment();
    public static final int $stable = 8;

    private SearchFilterInputFragment() {
        super(R.string.fragment_filter_input, null, 2, null);
    }
}
