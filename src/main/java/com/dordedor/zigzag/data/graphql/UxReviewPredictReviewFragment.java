/*
 * Declares one shared fragment backed by a string resource whose only dependency is the review
 * topic fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewPredictReviewFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewPredictReviewFragment INSTANCE = new UxReviewPredictReviewFragment();

    private UxReviewPredictReviewFragment() {
        super(R.string.fragment_ux_review_predict_review, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewTopicFragment> getDependencies() {
        // The predict summary fragment lists this singleton, which gives the chain predict
        // summary, then predict review, then review topic.
        return SetsKt.setOf(UxReviewTopicFragment.INSTANCE);
    }
}
