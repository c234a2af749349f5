/*
 * Defines the ShopUxFloatingTextButton fragment, which reads link_url directly and fills text,
 * background_color, ubl and icon_url through four spread fragments. The text spread depends in
 * turn on the text-color and html fragments, and ShopUxCommonTextFragment declares those, not this
 * class.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxFloatingTextButtonFragment extends GraphFragment {

    @NotNull
    public static final ShopUxFloatingTextButtonFragment INSTANCE = new ShopUxFloatingTextButtonFragment();

    public static final int $stable = 8;

    private ShopUxFloatingTextButtonFragment() {
        super("fragment ShopUxFloatingTextButton on ShopUxFloatingTextButton { text { ...ShopUxCommonText } background_color { ...ShopUxCommonColor } link_url ubl { ...ShopUxUBL } icon_url { ...ShopUxCommonImageUrl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Four entries, matching the four spreads in field order: text, background_color, ubl,
        // icon_url.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextFragment.INSTANCE, ShopUxCommonColorFragment.INSTANCE, ShopUxUBLFragment.INSTANCE, ShopUxCommonImageUrlFragment.INSTANCE});
    }
}
