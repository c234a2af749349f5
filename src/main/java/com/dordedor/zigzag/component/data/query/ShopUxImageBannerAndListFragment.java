/*
 * Defines the ShopUxImageBannerAndList fragment, which reads type, title, image_url and
 * landing_url as plain values and fills the product_list elements and ubl from two spread
 * fragments. Here image_url is a scalar, unlike the object selected elsewhere through
 * ShopUxCommonImageUrlFragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageBannerAndListFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageBannerAndListFragment INSTANCE = new ShopUxImageBannerAndListFragment();

    public static final int $stable = 8;

    private ShopUxImageBannerAndListFragment() {
        super("fragment ShopUxImageBannerAndList on ShopUxImageBannerAndList { type title image_url landing_url product_list { ...ShopUxProductCardItem } ubl { ...ShopUxUBL } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One entry for each of the two spreads in the text.
        return SetsKt.setOf(new GraphFragment[]{ShopUxProductCardItemFragment.INSTANCE, ShopUxUBLFragment.INSTANCE});
    }
}
