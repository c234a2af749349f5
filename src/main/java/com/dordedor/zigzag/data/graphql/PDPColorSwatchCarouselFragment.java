/*
 * Singleton graph fragment from one string resource whose only dependency is
 * PDPColorSwatchCardFragment. That class carries the text and default fragments one level down.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPColorSwatchCarouselFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPColorSwatchCarouselFragment INSTANCE = new PDPColorSwatchCarouselFragment();

    @Override
    @NotNull
    public Set<PDPColorSwatchCardFragment> getDependencies() {
        return SetsKt.setOf(PDPColorSwatchCardFragment.INSTANCE);
    }

    private PDPColorSwatchCarouselFragment() {
        super(R.string.fragment_pdp_color_swatch_carousel, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
