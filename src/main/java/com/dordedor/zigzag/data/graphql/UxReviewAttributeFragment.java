/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and depends
 * directly on the question and answer fragments of this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewAttributeFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewAttributeFragment INSTANCE = new UxReviewAttributeFragment();

    private UxReviewAttributeFragment() {
        super(R.string.fragment_ux_review_attribute, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Neither of these two fragments overrides getDependencies, so this set holds only them,
        // both typed as GraphResFragment.
        return SetsKt.setOf(UxReviewAttributeQuestionFragment.INSTANCE, UxReviewAttributeAnswerFragment.INSTANCE);
    }
}
