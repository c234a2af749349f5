/*
 * Singleton descriptor for a bookmark shop list, whose dependencies are SelroVanItemFragment and
 * DDPBookmarkShopItemFragment. The second is resolved from this package without an import.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.SelroVanItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBookmarkShopListFragment extends GraphResFragment {
    @NotNull public static final UxBookmarkShopListFragment INSTANCE = new UxBookmarkShopListFragment();
    public static final int $stable = 8;

    private UxBookmarkShopListFragment() {
        super(R.string.fragment_ux_bookmark_shop_list, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // SelroVanItemFragment is also listed by DDPSelectedProductCardGroupFragment. setOf keeps
        // this two-entry order for callers.
        return SetsKt.setOf(
            SelroVanItemFragment.INSTANCE,
            DDPBookmarkShopItemFragment.INSTANCE
        );
    }
}
