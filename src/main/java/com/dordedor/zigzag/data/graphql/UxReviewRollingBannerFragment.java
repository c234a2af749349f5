/*
 * Declares a fragment singleton depending on four fragments, three of them from this package and
 * UxCommonTextFragment from the shared model package. It shares UxBannerBackgroundFragment,
 * UxImageIconFragment and UxBackgroundCommonTextFragment with both seller event banner fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewRollingBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewRollingBannerFragment INSTANCE = new UxReviewRollingBannerFragment();

    private UxReviewRollingBannerFragment() {
        super(R.string.fragment_ux_review_rolling_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf keeps this listing order as the set's iteration order and merges any repeats.
        return SetsKt.setOf(new GraphFragment[]{UxBannerBackgroundFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxImageIconFragment.INSTANCE, UxBackgroundCommonTextFragment.INSTANCE});
    }
}
