/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_segment_keyword. It has the
 * same four dependencies, in the same order, as the banner and store quick menu fragments.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchSegmentKeywordFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchSegmentKeywordFragment INSTANCE = new UxSearchSegmentKeywordFragment();

    private UxSearchSegmentKeywordFragment() {
        super(R.string.fragment_ux_search_form_segment_keyword, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxSearchContentHeaderFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.ifToken});
    }
}
