/*
 * Defines the shared fragment object for the fragment_ux_navigation_title_image resource and
 * declares one dependency, the shared-model image fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxUxNavigationTitleImageFragment extends GraphResFragment {

    @NotNull
    public static final UxUxNavigationTitleImageFragment INSTANCE = new UxUxNavigationTitleImageFragment();

    public static final int $stable = 8;

    private UxUxNavigationTitleImageFragment() {
        super(R.string.fragment_ux_navigation_title_image, null, 2, null);
    }

    /**
     * A fresh immutable single-element set is built per call, so UxCommonImageFragment.INSTANCE is
     * read when the method runs rather than while this class initializes.
     */
    @Override
    @NotNull
    public Set<UxCommonImageFragment> getDependencies() {
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE);
    }
}
