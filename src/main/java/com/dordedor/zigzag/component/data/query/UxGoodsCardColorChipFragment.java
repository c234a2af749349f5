/*
 * Defines the UxGoodsCardColorChip leaf fragment, which selects a color code, a light border color
 * and a chip image URL; UxGoodsCardItem spreads it for color_option_list, and it spreads nothing.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGoodsCardColorChipFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxGoodsCardColorChipFragment INSTANCE = new UxGoodsCardColorChipFragment();

    private UxGoodsCardColorChipFragment() {
        super("fragment UxGoodsCardColorChip on UxGoodsCardColorChip { color_code border_color_light color_chip_image_url }");
    }
}
