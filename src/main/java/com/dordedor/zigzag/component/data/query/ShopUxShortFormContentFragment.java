/*
 * Defines one shared GraphQL fragment that selects the flat fields of a short-form content entry:
 * convert and thumbnail URLs, key, name, type and link URL. It spreads nothing and does not
 * override getDependencies.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxShortFormContentFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxShortFormContentFragment INSTANCE = new ShopUxShortFormContentFragment();

    private ShopUxShortFormContentFragment() {
        super("fragment ShopUxShortFormContent on ShopUxShortFormContent { convert_url key name thumbnail_image_url type link_url }");
    }
}
