/*
 * Declares a fragment singleton whose only dependency is UxIconTextBadgeComponentFragment from the
 * component package; the private constructor leaves INSTANCE as the sole object.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewReplyFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewReplyFragment INSTANCE = new UxReviewReplyFragment();

    private UxReviewReplyFragment() {
        super(R.string.fragment_ux_review_reply, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxIconTextBadgeComponentFragment> getDependencies() {
        // UxReviewReviewerFragment and UxReviewUserReplyInternalFragment list the same badge
        // fragment beside others, so it can be reached along several paths.
        return SetsKt.setOf(UxIconTextBadgeComponentFragment.INSTANCE);
    }
}
