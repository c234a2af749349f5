/*
 * Singleton GraphQL fragment for a search filter component, tied to the
 * fragment_search_filter_component resource; it depends on the icon and input filter fragments and
 * on the shared title element.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SearchFilterComponentFragment extends GraphResFragment {

    @NotNull
    public static final SearchFilterComponentFragment INSTANCE = new SearchFilterComponentFragment();
    public static final int $stable = 8;

    private SearchFilterComponentFragment() {
        super(R.string.fragment_search_filter_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Order is icon, input, title; neither the icon nor the input fragment overrides
        // getDependencies.
        return SetsKt.setOf(new GraphFragment[]{SearchFilterIconFragment.INSTANCE, SearchFilterInputFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
