/*
 * Defines the ShopUxGradientColor fragment, which selects color_angle and a color_item_list whose
 * elements are read through the ShopUxGradientColorItem fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxGradientColorFragment extends GraphFragment {

    @NotNull
    public static final ShopUxGradientColorFragment INSTANCE = new ShopUxGradientColorFragment();

    public static final int $stable = 8;

    private ShopUxGradientColorFragment() {
        super("fragment ShopUxGradientColor on ShopUxGradientColor { color_angle color_item_list { ...ShopUxGradientColorItem } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A one-element set for the single spread; the item fragment's own dependency on
        // ShopUxCommonColorFragment is declared in ShopUxGradientColorItemFragment and not
        // repeated here.
        return SetsKt.setOf(ShopUxGradientColorItemFragment.INSTANCE);
    }
}
