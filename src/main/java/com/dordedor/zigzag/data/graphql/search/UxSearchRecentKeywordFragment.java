/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_recent_keyword. It depends
 * only on UxSearchContentHeaderFragment, the same shape as the popular keyword fragment.
 */
package com.dordedor.zigzag.data.graphql.search;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSearchRecentKeywordFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchRecentKeywordFragment INSTANCE = new UxSearchRecentKeywordFragment();

    private UxSearchRecentKeywordFragment() {
        super(R.string.fragment_ux_search_form_recent_keyword, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxSearchContentHeaderFragment> getDependencies() {
        return SetsKt.setOf(UxSearchContentHeaderFragment.INSTANCE);
    }
}
