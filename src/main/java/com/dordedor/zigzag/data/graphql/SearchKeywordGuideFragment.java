/*
 * Singleton GraphQL fragment for a search keyword guide, tied to the
 * fragment_ux_search_keyword_guide resource and depending on a shared HTML text fragment plus the
 * title element.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonHtmlTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SearchKeywordGuideFragment extends GraphResFragment {

    @NotNull
    public static final SearchKeywordGuideFragment INSTANCE = new SearchKeywordGuideFragment();
    public static final int $stable = 8;

    private SearchKeywordGuideFragment() {
        super(R.string.fragment_ux_search_keyword_guide, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // The return type is narrowed to Set<GraphFragment>; both UxCommonHtmlTextFragment and
        // DefaultGraphFragment.title fit it, and setOf keeps their order.
        return SetsKt.setOf(new GraphFragment[]{UxCommonHtmlTextFragment.INSTANCE, DefaultGraphFragment.title});
    }
}
