/*
 * Defines the ShopUxGradientColorItem fragment, the shape of each entry in
 * ShopUxGradientColorFragment's color_item_list: a location scalar and a color filled by spreading
 * ShopUxCommonColor.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxGradientColorItemFragment extends GraphFragment {

    @NotNull
    public static final ShopUxGradientColorItemFragment INSTANCE = new ShopUxGradientColorItemFragment();

    public static final int $stable = 8;

    private ShopUxGradientColorItemFragment() {
        super("fragment ShopUxGradientColorItem on ShopUxGradientColorItem { color { ...ShopUxCommonColor } location }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A single entry matches the one spread; location is a plain field and needs no fragment.
        return SetsKt.setOf(ShopUxCommonColorFragment.INSTANCE);
    }
}
