/*
 * Declares one shared fragment backed by a string resource, with dependencies drawn from this
 * package, the shared model package and DefaultGraphFragment.title.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewEventBannerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewEventBannerFragment INSTANCE = new UxReviewEventBannerFragment();

    private UxReviewEventBannerFragment() {
        // The constructor is private, so INSTANCE is the only object; the resource id is handed to
        // GraphResFragment together with fixed remaining arguments.
        super(R.string.fragment_ux_review_event_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // The six members come from three packages plus DefaultGraphFragment.title, and all fit
        // the GraphFragment element type, so any new member must as well.
        return SetsKt.setOf(UxBannerBackgroundFragment.INSTANCE, UxCommonBorderFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageUrlFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.title);
    }
}
