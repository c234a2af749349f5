/*
 * Defines the ShopUxFullLookBook fragment, which selects type and landing_url directly and fills
 * common_title, common_image and ubl through the three spread fragments that getDependencies
 * returns.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxFullLookBookFragment extends GraphFragment {

    @NotNull
    public static final ShopUxFullLookBookFragment INSTANCE = new ShopUxFullLookBookFragment();

    public static final int $stable = 8;

    private ShopUxFullLookBookFragment() {
        super("fragment ShopUxFullLookBook on ShopUxFullLookBook { type common_title { ...ShopUxCommonText } common_image { ...ShopUxCommonImage } landing_url ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct spreads are listed; the color and html fragments used inside
        // ShopUxCommonText come from ShopUxCommonTextFragment's own set.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
