/*
 * Holds one shared fragment object whose text comes from the
 * fragment_pdp_beauty_product_option_color_chip string resource and which declares no dependency
 * set of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPBeautyProductOptionColorChipFragment extends GraphResFragment {

    @NotNull
    public static final PDPBeautyProductOptionColorChipFragment INSTANCE = new PDPBeautyProductOptionColorChipFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE stays the only object and callers reach the fragment only through it.
     */
    private PDPBeautyProductOptionColorChipFragment() {
        super(R.string.fragment_pdp_beauty_product_option_color_chip, null, 2, null);
    }
}
