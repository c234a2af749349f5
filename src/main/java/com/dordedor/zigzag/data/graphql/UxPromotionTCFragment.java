/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * four direct dependencies. One of them, UxPromotionTCStoreItemFragment in this package, declares
 * its own set in turn, so the two sets form a chain.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxButtonFragment;
import com.dordedor.zigzag.component.data.query.UxPromotionTCEventItemFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionTCFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxPromotionTCFragment INSTANCE = new UxPromotionTCFragment();

    private UxPromotionTCFragment() {
        super(R.string.fragment_ux_promotion_tc, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // UxCommonTextFragment is named here and again in UxPromotionTCStoreItemFragment's set;
        // each set lists only what its own owner refers to directly.
        return SetsKt.setOf(UxPromotionTCEventItemFragment.INSTANCE, UxPromotionTCStoreItemFragment.INSTANCE, UxButtonFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
