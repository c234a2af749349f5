/*
 * Holds the one shared GraphQL fragment for fragment_pdp_review_group, which builds on four other
 * fragments: the common button and text fragments, DefaultGraphFragment and
 * PDPReviewThumbnailFragment.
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
public final class PDPReviewGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPReviewGroupFragment INSTANCE = new PDPReviewGroupFragment();
    public static final int $stable = 8;

    private PDPReviewGroupFragment() {
        // The private constructor leaves INSTANCE as the only object of this class, so any
        // reference to this fragment goes through it.
        super(R.string.fragment_pdp_review_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf on several elements builds an insertion-ordered set, so the array order is kept;
        // PDPReviewThumbnailFragment declares no dependencies of its own.
        GraphFragment[] graphFragmentArr = {UxCommonButtonFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE, PDPReviewThumbnailFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
