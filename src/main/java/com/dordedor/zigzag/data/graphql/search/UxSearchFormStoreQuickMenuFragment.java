/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_store_quick_menu. Its
 * dependency set has the same four members as UxSearchFormBannerFragment and
 * UxSearchSegmentKeywordFragment, in the same order.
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
public final class UxSearchFormStoreQuickMenuFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchFormStoreQuickMenuFragment INSTANCE = new UxSearchFormStoreQuickMenuFragment();

    private UxSearchFormStoreQuickMenuFragment() {
        super(R.string.fragment_ux_search_form_store_quick_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxSearchContentHeaderFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, DefaultGraphFragment.ifToken});
    }
}
