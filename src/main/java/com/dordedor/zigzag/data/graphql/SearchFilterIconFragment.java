/*
 * Singleton GraphQL fragment for the search filter icon, bound to the fragment_search_icon
 * resource, whose name drops the word filter; SearchFilterComponentFragment depends on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SearchFilterIconFragment extends GraphResFragment {

    @NotNull
    public static final SearchFilterIconFragment INSTANCE = new SearchFilterIconFragment();
    public static final int $stable = 8;

    private SearchFilterIconFragment() {
        super(R.string.fragment_search_icon, null, 2, null);
    }
}
