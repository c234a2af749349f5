/*
 * Describes one reusable GraphQL fragment as a single shared object: the string resource passed up
 * to GraphResFragment identifies it, and getDependencies names the one other fragment element it
 * relies on.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewProductTagSummaryFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewProductTagSummaryFragment INSTANCE = new UxReviewProductTagSummaryFragment();

    private UxReviewProductTagSummaryFragment() {
        super(R.string.fragment_ux_review_product_tag_summary, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A single-element read-only set; UxReviewSummaryFragment in turn lists this fragment
        // among its own dependencies.
        return SetsKt.setOf(DefaultGraphFragment.INSTANCE);
    }
}
