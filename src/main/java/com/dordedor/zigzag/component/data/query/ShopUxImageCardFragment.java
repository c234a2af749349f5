/*
 * Defines the ShopUxImageCard fragment, which nests a header through ShopUxHeaderComponent
 * alongside the common_image, product_list and ubl spreads, with type as its only plain field.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageCardFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageCardFragment INSTANCE = new ShopUxImageCardFragment();

    public static final int $stable = 8;

    private ShopUxImageCardFragment() {
        super("fragment ShopUxImageCard on ShopUxImageCard { type header { ...ShopUxHeaderComponent } common_image { ...ShopUxCommonImage } product_list { ...ShopUxProductCardItem } ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Lists only the four direct spreads; ShopUxHeaderComponentFragment declares the text,
        // image and button fragments used inside the header, so ShopUxCommonImageFragment appears
        // both there and here.
        return SetsKt.setOf(new GraphFragment[]{ShopUxHeaderComponentFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE, ShopUxProductCardItemFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
