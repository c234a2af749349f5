/*
 * Defines the UxDisplayBadge GraphQL fragment. It selects light and dark image URLs in normal and
 * small sizes, text, and an image_size object through UxImageSize.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxDisplayBadgeFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxDisplayBadgeFragment INSTANCE = new UxDisplayBadgeFragment();

    private UxDisplayBadgeFragment() {
        super("fragment UxDisplayBadge on UxDisplayBadge { image_url small_image_url dark_image_url small_dark_image_url text image_size { ...UxImageSize } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxImageSize is the only spread, so it is the only dependency; UxGoodsCardItem spreads
        // this fragment on five badge fields.
        return SetsKt.setOf(UxImageSizeFragment.INSTANCE);
    }
}
