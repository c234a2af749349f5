/*
 * Declares the top of a three-level chain: this fragment depends on
 * UxReviewUserReplyInternalFragment, which in turn depends on
 * UxReviewUserReplyRequestedUserFragment among others.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewUserReplyFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewUserReplyFragment INSTANCE = new UxReviewUserReplyFragment();

    private UxReviewUserReplyFragment() {
        super(R.string.fragment_ux_review_user_reply, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewUserReplyInternalFragment> getDependencies() {
        // Only the internal fragment is listed directly; the profile, requested-user and badge
        // fragments come in through its own set.
        return SetsKt.setOf(UxReviewUserReplyInternalFragment.INSTANCE);
    }
}
