/*
 * Defines the fragment for a list of new product collections, with its text read from a string
 * resource. Its one dependency is the collection fragment, which in turn names the product card
 * item and shop fragments, forming a two-level chain.
 */
package com.dordedor.zigzag.data.graphql.store_home;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxNewProductCollectionListFragment extends GraphResFragment {
    public static final int $stable = 8;

    @NotNull
    public static final ShopUxNewProductCollectionListFragment INSTANCE = new ShopUxNewProductCollectionListFragment();

    private ShopUxNewProductCollectionListFragment() {
        super(R.string.fragment_shop_ux_new_product_collection_list, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A one-element setOf gives a fresh read-only set holding only the collection fragment.
        return SetsKt.setOf(ShopUxNewProductCollectionFragment.INSTANCE);
    }
}
