/*
 * Provides the one shared instance of a fragment defined by a string resource, which depends only
 * on UxReviewDescriptionInfoFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewWriteGuidelineComponentFragment extends GraphResFragment {

    @NotNull
    public static final UxReviewWriteGuidelineComponentFragment INSTANCE = new UxReviewWriteGuidelineComponentFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object of this type; it is created once, when the class
     * is first initialized.
     */
    private UxReviewWriteGuidelineComponentFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_review_write_guideline_component, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewDescriptionInfoFragment> getDependencies() {
        return SetsKt.setOf(UxReviewDescriptionInfoFragment.INSTANCE);
    }
}
