/*
 * Defines one shared GraphQL fragment on ShopUxImage that selects type, image_url, aspect_Ratio,
 * log and link_url as plain fields.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageFragment INSTANCE = new ShopUxImageFragment();

    public static final int $stable = 8;

    private ShopUxImageFragment() {
        // GraphQL field names are case-sensitive, so aspect_Ratio must keep its mixed case to
        // match the schema.
        super("fragment ShopUxImage on ShopUxImage { type image_url aspect_Ratio log link_url }");
    }
}
