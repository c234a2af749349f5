/*
 * Keeps the single instance of a fragment backed by one string resource, with a single fragment
 * dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteContextFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteContextFragment INSTANCE = new UxReviewWriteContextFragment();
    public static final int $stable = 8;

    private UxReviewWriteContextFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_context, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewRewardRaffleFragment> getDependencies() {
        return SetsKt.setOf(UxReviewRewardRaffleFragment.INSTANCE);
    }
}
