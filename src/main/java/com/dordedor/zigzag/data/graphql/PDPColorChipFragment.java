/*
 * Singleton graph fragment from one string resource whose single dependency is
 * PDPBeautyProductOptionColorChipFragment. PDPComponentsFragment lists it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPColorChipFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPColorChipFragment INSTANCE = new PDPColorChipFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This is a one-element read-only set. Adding more entries means switching to the array
        // form that the sibling classes use.
        return SetsKt.setOf(PDPBeautyProductOptionColorChipFragment.INSTANCE);
    }

    private PDPColorChipFragment() {
        super(R.string.fragment_pdp_color_chip, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
