/*
 * Provides the singleton GraphQL fragment for fragment_pdp_style_review_group, with the common
 * button and text fragments, DefaultGraphFragment and PDPReviewThumbnailFragment as dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPStyleReviewGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPStyleReviewGroupFragment INSTANCE = new PDPStyleReviewGroupFragment();
    public static final int $stable = 8;

    private PDPStyleReviewGroupFragment() {
        // The string resource is the only thing in the constructor that sets this class apart from
        // PDPReviewGroupFragment.
        super(R.string.fragment_pdp_style_review_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This array matches PDPReviewGroupFragment entry for entry, in the same order, giving a
        // four-element set.
        GraphFragment[] graphFragmentArr = {UxCommonButtonFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE, PDPReviewThumbnailFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
