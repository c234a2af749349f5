/*
 * Defines a GraphQL fragment that selects a ubl object through ShopUxUblObject, plus a server_log
 * value.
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
public final class ShopUxUBLFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxUBLFragment INSTANCE = new ShopUxUBLFragment();

    private ShopUxUBLFragment() {
        // The alias ubl_object : object returns the object field under the key ubl_object. The
        // type condition ShopUxUbl differs in case from the fragment name, and spreads must use
        // ShopUxUBL.
        super("fragment ShopUxUBL on ShopUxUbl { ubl_object : object { ...ShopUxUblObject } server_log }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(ShopUxUblObjectFragment.INSTANCE);
    }
}
