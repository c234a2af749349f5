/*
 * Singleton descriptor for the selected product card group. Its dependency set holds five
 * fragments: header item, category, the selected catalog carousel from this package,
 * SelroVanItemFragment and DDPProductCardItemFragment. Compared with
 * DDPProductRankingListGroupFragment, it uses the selected carousel variant and adds the last two.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.SelroVanItemFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderItemFragment;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPSelectedProductCardGroupFragment extends GraphResFragment {
    @NotNull public static final DDPSelectedProductCardGroupFragment INSTANCE = new DDPSelectedProductCardGroupFragment();
    public static final int $stable = 8;

    private DDPSelectedProductCardGroupFragment() {
        super(R.string.fragment_ddp_selected_product_card_group, null, 2, null);
    }

    /**
     * Also lists SelroVanItemFragment and DDPProductCardItemFragment. Drop an entry only when its
     * spread leaves this fragment's text.
     */
    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // The carousel entry is DDPCatalogCarouselSelectedFragment, not
        // DDPCatalogCarouselFragment. Copying one group's list into the other would therefore
        // change which carousel fragment is declared.
        return SetsKt.setOf(
            DDPHeaderItemFragment.INSTANCE,
            DDPCategoryFragment.INSTANCE,
            DDPCatalogCarouselSelectedFragment.INSTANCE,
            SelroVanItemFragment.INSTANCE,
            DDPProductCardItemFragment.INSTANCE
        );
    }
}
