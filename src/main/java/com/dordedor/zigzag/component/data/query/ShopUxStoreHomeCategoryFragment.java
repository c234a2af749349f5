/*
 * Defines a GraphQL fragment for one store-home category entry, selecting text, an image URL
 * object, order, link URL, log and is_new.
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
public final class ShopUxStoreHomeCategoryFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxStoreHomeCategoryFragment INSTANCE = new ShopUxStoreHomeCategoryFragment();

    private ShopUxStoreHomeCategoryFragment() {
        super("fragment ShopUxStoreHomeCategory on ShopUxStoreHomeCategory { text image_url { ...ShopUxImageUrl } order link_url log is_new }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only image_url is a nested object spread from another fragment, so the single-argument
        // setOf overload is used instead of an array.
        return SetsKt.setOf(ShopUxImageUrlFragment.INSTANCE);
    }
}
