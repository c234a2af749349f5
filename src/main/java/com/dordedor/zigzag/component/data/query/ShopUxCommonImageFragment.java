/*
 * Provides a GraphQL fragment for an image offered as a regular URL and a WebP URL, each read
 * through the image URL fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonImageFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCommonImageFragment INSTANCE = new ShopUxCommonImageFragment();

    private ShopUxCommonImageFragment() {
        super("fragment ShopUxCommonImage on ShopUxCommonImage { url { ...ShopUxImageUrl } webp_url { ...ShopUxImageUrl } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Both url and webp_url spread the same fragment, so the set has one element.
        return SetsKt.setOf(ShopUxImageUrlFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
