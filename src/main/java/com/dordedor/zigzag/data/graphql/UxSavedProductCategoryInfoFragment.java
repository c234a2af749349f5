/*
 * Keeps the only instance of a fragment defined by one string resource, whose single dependency is
 * UxCommonTextFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSavedProductCategoryInfoFragment extends GraphResFragment {

    @NotNull
    public static final UxSavedProductCategoryInfoFragment INSTANCE = new UxSavedProductCategoryInfoFragment();
    public static final int $stable = 8;

    private UxSavedProductCategoryInfoFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_saved_product_category_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
