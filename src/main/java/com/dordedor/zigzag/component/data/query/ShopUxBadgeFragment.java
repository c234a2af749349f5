/*
 * Provides a GraphQL fragment for a badge image in a regular and a small form. Each form has an
 * image URL, a dark image URL and a size object.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBadgeFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBadgeFragment INSTANCE = new ShopUxBadgeFragment();

    private ShopUxBadgeFragment() {
        super("fragment ShopUxBadge on ShopUxBadge { dark_image_url image_size { ...ShopUxImageSize } image_url small_dark_image_url small_image_size { ...ShopUxImageSize } small_image_url }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // image_size and small_image_size both spread the same size fragment, so one entry covers
        // both.
        return SetsKt.setOf(ShopUxImageSizeFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
