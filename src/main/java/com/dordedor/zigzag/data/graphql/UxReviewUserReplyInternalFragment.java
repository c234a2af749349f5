/*
 * Declares the middle link between UxReviewUserReplyFragment and the requested-user fragment. It
 * lists three dependencies from two packages: UxReviewProfileFragment,
 * UxReviewUserReplyRequestedUserFragment and the badge component fragment, the last also reachable
 * again through UxReviewProfileFragment.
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
public final class UxReviewUserReplyInternalFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewUserReplyInternalFragment INSTANCE = new UxReviewUserReplyInternalFragment();

    private UxReviewUserReplyInternalFragment() {
        super(R.string.fragment_ux_review_user_reply_internal, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // setOf keeps this listing order; an element given twice would appear once in the set.
        return SetsKt.setOf(new GraphFragment[]{UxReviewProfileFragment.INSTANCE, UxReviewUserReplyRequestedUserFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE});
    }
}
