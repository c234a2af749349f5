/*
 * Defines a GraphQL fragment whose text is loaded from a string resource, offered as the single
 * INSTANCE because the constructor is private. Through getDependencies it names two other
 * fragments, the product card item and the shop fragment, that it relies on.
 */
package com.dordedor.zigzag.data.graphql.store_home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.ShopUxProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxNewProductCollectionFragment extends GraphResFragment {
    public static final int $stable = 8;

    @NotNull
    public static final ShopUxNewProductCollectionFragment INSTANCE = new ShopUxNewProductCollectionFragment();

    private ShopUxNewProductCollectionFragment() {
        super(R.string.fragment_shop_ux_new_product_collection, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Builds a new read-only set on every call; Kotlin's setOf keeps insertion order, so
        // iteration yields the product card fragment before the shop fragment.
        return SetsKt.setOf(new GraphFragment[]{ShopUxProductCardItemFragment.INSTANCE, ShopUxShopFragment.INSTANCE});
    }
}
