/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and depends
 * directly on two banner fragments from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewBannerFragment INSTANCE = new UxReviewBannerFragment();

    private UxReviewBannerFragment() {
        super(R.string.fragment_ux_review_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Both elements must be GraphResFragment subclasses to match the declared element type;
        // the set is rebuilt on each call in argument order.
        return SetsKt.setOf(UxReviewRollingBannerFragment.INSTANCE, UxReviewSellerEventBannerFragment.INSTANCE);
    }
}
