/*
 * Holds one shared fragment object whose text comes from the fragment_my_review_user_reply string
 * resource and which names UxReviewFragment as its single dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MyReviewUserReplyFragment extends GraphResFragment {

    @NotNull
    public static final MyReviewUserReplyFragment INSTANCE = new MyReviewUserReplyFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the fragment only through it.
     */
    private MyReviewUserReplyFragment() {
        super(R.string.fragment_my_review_user_reply, null, 2, null);
    }

    /**
     * Narrows the return type to Set<UxReviewFragment>; setOf with one element builds a new
     * read-only single-element set on each call.
     */
    @Override
    @NotNull
    public Set<UxReviewFragment> getDependencies() {
        return SetsKt.setOf(UxReviewFragment.INSTANCE);
    }
}
