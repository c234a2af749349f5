/*
 * Exposes one shared instance that only passes its string resource id to GraphResFragment and
 * inherits getDependencies from the base class.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewAttachmentFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewAttachmentFragment INSTANCE = new UxReviewAttachmentFragment();

    private UxReviewAttachmentFragment() {
        super(R.string.fragment_ux_review_attachment, null, 2, null);
    }
}
