/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports six
 * direct dependencies, the largest set among these fragments. They include shared text, image and
 * button fragments, a lottie fragment from this package, a component card fragment and
 * DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxRankingProductListGridGroupFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxRankingProductListGridGroupFragment INSTANCE = new UxRankingProductListGridGroupFragment();

    private UxRankingProductListGridGroupFragment() {
        super(R.string.fragment_ux_ranking_product_list_grid_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Six distinct instances give a six-element set. Iteration keeps argument order, so text
        // comes first and DefaultGraphFragment last; all must be assignable to GraphFragment.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonLottieFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
