/*
 * Defines the shared fragment object for the banner catalog list group resource. Its dependencies
 * combine the header item and category fragments with DDPCatalogCarouselFragment, and that
 * carousel in turn declares the product card item and common button fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBannerCatalogListGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPBannerCatalogListGroupFragment INSTANCE = new DDPBannerCatalogListGroupFragment();

    public static final int $stable = 8;

    private DDPBannerCatalogListGroupFragment() {
        super(R.string.fragment_ddp_banner_catalog_list_group, null, 2, null);
    }

    /**
     * Reads three INSTANCE fields on each call and returns them as a read-only set in this order:
     * header item, category, carousel.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderItemFragment.INSTANCE, DDPCategoryFragment.INSTANCE, DDPCatalogCarouselFragment.INSTANCE});
    }
}
