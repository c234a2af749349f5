/*
 * Defines the shared fragment object for the catalog carousel resource and declares the product
 * card item and common button fragments as dependencies. DDPBannerCatalogListGroupFragment lists
 * this carousel among its own dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPCatalogCarouselFragment extends GraphResFragment {

    @NotNull
    public static final DDPCatalogCarouselFragment INSTANCE = new DDPCatalogCarouselFragment();

    public static final int $stable = 8;

    private DDPCatalogCarouselFragment() {
        super(R.string.fragment_ddp_catalog_carousel, null, 2, null);
    }

    /**
     * Two distinct entries are returned in a new read-only set, product card item first. The same
     * pair also appears among the bookmark product card group's dependencies.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPProductCardItemFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
