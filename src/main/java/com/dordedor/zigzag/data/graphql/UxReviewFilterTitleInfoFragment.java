/*
 * Declares one shared fragment backed by a string resource; its single dependency is
 * DefaultGraphFragment.title.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewFilterTitleInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewFilterTitleInfoFragment INSTANCE = new UxReviewFilterTitleInfoFragment();

    private UxReviewFilterTitleInfoFragment() {
        super(R.string.fragment_ux_review_filter_title_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<DefaultGraphFragment> getDependencies() {
        // Both filter info fragments in this package list this one as a dependency, so a change to
        // this set is seen by any code that walks their dependencies.
        return SetsKt.setOf(DefaultGraphFragment.title);
    }
}
