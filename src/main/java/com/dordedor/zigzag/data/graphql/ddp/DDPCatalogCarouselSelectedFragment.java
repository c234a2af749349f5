/*
 * Declares one shared graph fragment object tied to a single string resource. Its dependency set
 * names the header item fragment, the catalog carousel fragment and the default fragment. Callers
 * reach it only through INSTANCE, because the constructor is private.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselSelectedFragment extends GraphResFragment {

    @NotNull
    public static final DDPCatalogCarouselSelectedFragment INSTANCE = new DDPCatalogCarouselSelectedFragment();
    public static final int $stable = 8;

    private DDPCatalogCarouselSelectedFragment() {
        // Only the string resource id differs between the fragments in this package; the remaining
        // arguments are the same in every constructor here.
        super(R.string.fragment_ddp_catalog_carousel_selected, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Each call builds a new read-only set whose iteration order follows the argument order.
        return SetsKt.setOf(DDPHeaderItemFragment.INSTANCE, DDPCatalogCarouselFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
