/*
 * Declares one shared fragment backed by a string resource that depends on the banner background,
 * common border and common text fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewLineBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewLineBannerFragment INSTANCE = new UxReviewLineBannerFragment();

    private UxReviewLineBannerFragment() {
        super(R.string.fragment_ux_review_line_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Shares the banner background, border and common text members with the event banner
        // fragment, but has no button, image or title members.
        return SetsKt.setOf(UxBannerBackgroundFragment.INSTANCE, UxCommonBorderFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
