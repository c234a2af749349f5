/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * four direct dependencies. These are shared color and text fragments, an opacity fragment from
 * this package and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewBodyTypeBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewBodyTypeBannerFragment INSTANCE = new UxReviewBodyTypeBannerFragment();

    private UxReviewBodyTypeBannerFragment() {
        super(R.string.fragment_ux_review_body_type_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Four distinct instances yield a four-element set typed as GraphFragment; any new
        // dependency must be assignable to that type or the return type must widen.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE, ReviewUxOpacityFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
