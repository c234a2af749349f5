/*
 * Single shared GraphResFragment object for the hybrid promotion string resource, depending on the
 * common image fragment from the shared model package and UxCommonVideoFragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxHybridPromotionFragment extends GraphResFragment {
    @NotNull
    public static final UxHybridPromotionFragment INSTANCE = new UxHybridPromotionFragment();
    public static final int $stable = 8;

    private UxHybridPromotionFragment() {
        super(R.string.fragment_ux_hybrid_promotion, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // UxCommonVideoFragment has no getDependencies override; setOf keeps the image fragment
        // first in the two-entry set.
        return SetsKt.setOf(new GraphFragment[]{UxCommonImageFragment.INSTANCE, UxCommonVideoFragment.INSTANCE});
    }
}
