/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and depends
 * directly on one option fragment from this package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxReviewChipOptionListFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxReviewChipOptionListFragment INSTANCE = new UxReviewChipOptionListFragment();

    private UxReviewChipOptionListFragment() {
        super(R.string.fragment_ux_review_chip_option_list, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxReviewOptionFragment> getDependencies() {
        // Builds a one-element set, so the element type can be narrowed to UxReviewOptionFragment;
        // adding a second, different fragment would need a wider type.
        return SetsKt.setOf(UxReviewOptionFragment.INSTANCE);
    }
}
