/*
 * Declares one shared fragment backed by a string resource that depends on common text, title,
 * product item image and review stats fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewGroupSummaryItemFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewGroupSummaryItemFragment INSTANCE = new UxReviewGroupSummaryItemFragment();

    private UxReviewGroupSummaryItemFragment() {
        // INSTANCE is built once through this private constructor when the class is initialized.
        super(R.string.fragment_ux_review_group_summary_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // The members span the shared model package, DefaultGraphFragment and this package, and
        // are all held under the GraphFragment element type.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, DefaultGraphFragment.title, UxReviewProductItemImageFragment.INSTANCE, UxReviewStatsFragment.INSTANCE);
    }
}
