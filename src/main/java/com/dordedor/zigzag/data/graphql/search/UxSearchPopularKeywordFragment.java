/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_popular_keyword, whose sole
 * dependency is UxSearchContentHeaderFragment. UxSearchRecentKeywordFragment has the same shape.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchPopularKeywordFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchPopularKeywordFragment INSTANCE = new UxSearchPopularKeywordFragment();

    private UxSearchPopularKeywordFragment() {
        super(R.string.fragment_ux_search_form_popular_keyword, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxSearchContentHeaderFragment> getDependencies() {
        return SetsKt.setOf(UxSearchContentHeaderFragment.INSTANCE);
    }
}
