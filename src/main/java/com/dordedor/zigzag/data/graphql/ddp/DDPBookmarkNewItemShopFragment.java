/*
 * Defines the single shared fragment object backed by the fragment_ddp_bookmark_new_item_shop
 * resource. It declares no dependencies of its own, and DDPBookmarkShopNewItemsEntryFragment lists
 * it as one of its dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBookmarkNewItemShopFragment extends GraphResFragment {

    @NotNull
    public static final DDPBookmarkNewItemShopFragment INSTANCE = new DDPBookmarkNewItemShopFragment();

    public static final int $stable = 8;

    private DDPBookmarkNewItemShopFragment() {
        super(R.string.fragment_ddp_bookmark_new_item_shop, null, 2, null);
    }
}
