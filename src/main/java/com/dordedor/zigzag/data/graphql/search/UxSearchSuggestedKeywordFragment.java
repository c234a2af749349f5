/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_suggested_keyword. It
 * depends on the shared content header and the common text fragment, but on no image fragment.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchSuggestedKeywordFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchSuggestedKeywordFragment INSTANCE = new UxSearchSuggestedKeywordFragment();

    private UxSearchSuggestedKeywordFragment() {
        super(R.string.fragment_ux_search_form_suggested_keyword, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxSearchContentHeaderFragment.INSTANCE, UxCommonTextFragment.INSTANCE});
    }
}
