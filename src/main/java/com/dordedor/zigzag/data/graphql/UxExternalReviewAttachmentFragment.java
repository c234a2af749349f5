/*
 * Single shared GraphResFragment object for the external review attachment string resource, with
 * no getDependencies override; UxExternalReviewFragment lists it as a dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxExternalReviewAttachmentFragment extends GraphResFragment {
    @NotNull
    public static final UxExternalReviewAttachmentFragment INSTANCE = new UxExternalReviewAttachmentFragment();
    public static final int $stable = 8;

    /**
     * Private, leaving INSTANCE as the only object.
     */
    private UxExternalReviewAttachmentFragment() {
        super(R.string.fragment_ux_external_review_attachment, null, 2, null);
    }
}
