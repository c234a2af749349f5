/*
 * Declares a fragment singleton that depends on UxReviewProfileFragment and the badge component
 * fragment. Through UxReviewProfileFragment it also reaches that fragment's six dependencies, one
 * of which is the same badge fragment again.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewReviewerFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewReviewerFragment INSTANCE = new UxReviewReviewerFragment();

    private UxReviewReviewerFragment() {
        super(R.string.fragment_ux_review_reviewer, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Only the two direct dependencies are listed; nested ones stay in
        // UxReviewProfileFragment's own set.
        return SetsKt.setOf(new GraphFragment[]{UxReviewProfileFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE});
    }
}
