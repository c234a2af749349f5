/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_result_category_filter_tab_item.
 * Unlike the search form fragments, it does not use the content header. It depends on
 * UxCommonStatusTextFragment and SearchFilterInputFragment from the parent graphql package, plus
 * DefaultGraphFragment.ifToken.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.SearchFilterInputFragment;
import com.dordedor.zigzag.data.graphql.UxCommonStatusTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchResultCategoryFilterTabItemFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchResultCategoryFilterTabItemFragment INSTANCE = new UxSearchResultCategoryFilterTabItemFragment();

    private UxSearchResultCategoryFilterTabItemFragment() {
        super(R.string.fragment_ux_search_result_category_filter_tab_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonStatusTextFragment.INSTANCE, SearchFilterInputFragment.INSTANCE, DefaultGraphFragment.ifToken});
    }
}
