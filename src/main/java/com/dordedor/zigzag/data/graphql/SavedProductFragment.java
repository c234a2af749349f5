/*
 * Singleton GraphQL fragment for a saved product, tied to the fragment_saved_product resource and
 * depending only on UxSavedGoodsCardItemFragment from this same package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class SavedProductFragment extends GraphResFragment {

    @NotNull
    public static final SavedProductFragment INSTANCE = new SavedProductFragment();
    public static final int $stable = 8;

    private SavedProductFragment() {
        super(R.string.fragment_saved_product, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxSavedGoodsCardItemFragment> getDependencies() {
        return SetsKt.setOf(UxSavedGoodsCardItemFragment.INSTANCE);
    }
}
