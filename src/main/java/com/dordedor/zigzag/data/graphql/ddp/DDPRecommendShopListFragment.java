/*
 * Singleton descriptor for a recommended shop list. Its dependency set joins the plain header
 * fragment with DDPRecommendedShopCardFragment, which in turn lists five fragments of its own.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPRecommendShopListFragment extends GraphResFragment {
    @NotNull public static final DDPRecommendShopListFragment INSTANCE = new DDPRecommendShopListFragment();
    public static final int $stable = 8;

    private DDPRecommendShopListFragment() {
        super(R.string.fragment_ddp_recommended_shop_list, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Lists DDPHeaderFragment, not the DDPHeaderItemFragment that the ranking and quick menu
        // descriptors use. Swapping one for the other changes which header fragment is declared.
        return SetsKt.setOf(
            DDPHeaderFragment.INSTANCE,
            DDPRecommendedShopCardFragment.INSTANCE
        );
    }
}
