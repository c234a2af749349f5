/*
 * Declares one shared fragment backed by a string resource that depends on the predict review
 * fragment and the common text fragment.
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
public final class UxReviewPredictSummaryFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewPredictSummaryFragment INSTANCE = new UxReviewPredictSummaryFragment();

    private UxReviewPredictSummaryFragment() {
        super(R.string.fragment_ux_review_predict_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Mixes a fragment from this package with one from the shared model package, and both are
        // held under the GraphFragment element type.
        return SetsKt.setOf(UxReviewPredictReviewFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
