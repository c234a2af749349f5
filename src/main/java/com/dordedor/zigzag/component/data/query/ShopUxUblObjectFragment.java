/*
 * Defines the ShopUxUblObject leaf fragment, which selects id, idx, section, type and url;
 * ShopUxUBL spreads it inside its aliased object field, and it spreads nothing itself.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxUblObjectFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final ShopUxUblObjectFragment INSTANCE = new ShopUxUblObjectFragment();

    private ShopUxUblObjectFragment() {
        super("fragment ShopUxUblObject on ShopUxUblObject { id idx section type url }");
    }
}
