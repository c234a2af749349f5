/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_result_extra_header, built from
 * the common text and button fragments. It uses neither the content header nor
 * DefaultGraphFragment.ifToken.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchResultExtraHeaderFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchResultExtraHeaderFragment INSTANCE = new UxSearchResultExtraHeaderFragment();

    private UxSearchResultExtraHeaderFragment() {
        super(R.string.fragment_ux_search_result_extra_header, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
