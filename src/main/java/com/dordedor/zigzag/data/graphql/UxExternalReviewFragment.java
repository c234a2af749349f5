/*
 * Single shared GraphResFragment object for the external review string resource, depending on
 * three GraphResFragment singletons.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxExternalReviewFragment extends GraphResFragment {
    @NotNull
    public static final UxExternalReviewFragment INSTANCE = new UxExternalReviewFragment();
    public static final int $stable = 8;

    private UxExternalReviewFragment() {
        super(R.string.fragment_ux_external_review, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        // Attachment and requested user come from this package with no overrides of their own,
        // while the product option detail fragment is also a GraphResFragment; setOf keeps this
        // three-entry order.
        return SetsKt.setOf(new GraphResFragment[]{UxExternalReviewAttachmentFragment.INSTANCE, UxProductOptionDetailFragment.INSTANCE, UxExternalReviewRequestedUserFragment.INSTANCE});
    }
}
