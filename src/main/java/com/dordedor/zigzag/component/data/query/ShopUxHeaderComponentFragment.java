/*
 * Defines the ShopUxHeaderComponent fragment, made only of spread objects: title and subtitle as
 * ShopUxCommonText, image as ShopUxCommonImage and button as ShopUxCommonButton.
 * ShopUxImageCardFragment spreads it for its header field.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxHeaderComponentFragment extends GraphFragment {

    @NotNull
    public static final ShopUxHeaderComponentFragment INSTANCE = new ShopUxHeaderComponentFragment();

    public static final int $stable = 8;

    private ShopUxHeaderComponentFragment() {
        super("fragment ShopUxHeaderComponent on ShopUxHeaderComponent { title { ...ShopUxCommonText } subtitle { ...ShopUxCommonText } image { ...ShopUxCommonImage } button { ...ShopUxCommonButton } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three entries for four spreads, because title and subtitle share ShopUxCommonText and
        // the set keeps one copy.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextFragment.INSTANCE, ShopUxCommonImageFragment.INSTANCE, ShopUxCommonButtonFragment.INSTANCE});
    }
}
