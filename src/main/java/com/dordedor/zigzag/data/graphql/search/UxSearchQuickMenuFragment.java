/*
 * Exposes one shared GraphResFragment bound to fragment_ux_search_form_quick_menu. It depends on
 * the same four objects as the store quick menu fragment but lists image before text, so iterating
 * the returned set yields them in that order.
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
public final class UxSearchQuickMenuFragment extends GraphResFragment {
    @NotNull
    public static final UxSearchQuickMenuFragment INSTANCE = new UxSearchQuickMenuFragment();

    private UxSearchQuickMenuFragment() {
        super(R.string.fragment_ux_search_form_quick_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxSearchContentHeaderFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.ifToken});
    }
}
