/*
 * Declares one shared fragment backed by a string resource; its only dependency is the common text
 * fragment from the shared model package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewDescriptionInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewDescriptionInfoFragment INSTANCE = new UxReviewDescriptionInfoFragment();

    private UxReviewDescriptionInfoFragment() {
        super(R.string.fragment_ux_review_description_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        // The element type is UxCommonTextFragment, so adding a fragment of any other type here
        // also means widening the declared return type.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
