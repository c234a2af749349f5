/*
 * Exposes one shared GraphResGraphQueries object bound to query_search_input_banner_list. Its only
 * dependency is the UxFullWidthImageBannerGroupFragment singleton from the parent graphql package.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResGraphQueries;
import com.dordedor.zigzag.data.graphql.UxFullWidthImageBannerGroupFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetSearchInputBannerList extends GraphResGraphQueries {
    @NotNull
    public static final GetSearchInputBannerList INSTANCE = new GetSearchInputBannerList();

    private GetSearchInputBannerList() {
        super(R.string.query_search_input_banner_list, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxFullWidthImageBannerGroupFragment> getDependencies() {
        return SetsKt.setOf(UxFullWidthImageBannerGroupFragment.INSTANCE);
    }
}
