/*
 * Defines the shared fragment object for the bookmark shop new items entry resource. It links that
 * fragment to the header fragment and to DDPBookmarkNewItemShopFragment, which declares nothing
 * further.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBookmarkShopNewItemsEntryFragment extends GraphResFragment {

    @NotNull
    public static final DDPBookmarkShopNewItemsEntryFragment INSTANCE = new DDPBookmarkShopNewItemsEntryFragment();

    public static final int $stable = 8;

    private DDPBookmarkShopNewItemsEntryFragment() {
        super(R.string.fragment_ddp_bookmark_shop_new_items_entry, null, 2, null);
    }

    /**
     * The header fragment comes first and the new item shop fragment second; setOf keeps that
     * order when the set is iterated.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, DDPBookmarkNewItemShopFragment.INSTANCE});
    }
}
