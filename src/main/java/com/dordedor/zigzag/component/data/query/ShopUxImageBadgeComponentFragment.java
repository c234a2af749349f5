/*
 * Defines the ShopUxImageBadgeComponent fragment, which reads type plus a normal and a small
 * variant of both the image URL and the image size.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxImageBadgeComponentFragment extends GraphFragment {

    @NotNull
    public static final ShopUxImageBadgeComponentFragment INSTANCE = new ShopUxImageBadgeComponentFragment();

    public static final int $stable = 8;

    private ShopUxImageBadgeComponentFragment() {
        super("fragment ShopUxImageBadgeComponent on ShopUxImageBadgeComponent { type image_url { ...ShopUxCommonImageUrl } small_image_url { ...ShopUxCommonImageUrl } image_size { ...ShopUxImageSize } small_image_size { ...ShopUxImageSize } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Four spreads but only two distinct fragments: image_url and small_image_url share
        // ShopUxCommonImageUrl, and image_size and small_image_size share ShopUxImageSize, so the
        // set has two entries.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonImageUrlFragment.INSTANCE, ShopUxImageSizeFragment.INSTANCE});
    }
}
