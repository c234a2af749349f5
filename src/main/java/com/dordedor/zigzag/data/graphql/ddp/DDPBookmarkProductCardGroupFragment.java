/*
 * Defines the shared fragment object for the bookmark product card group resource and lists six
 * dependencies: header, product card item, category, SelroVanItemFragment, text and button
 * fragments. Several are shared with other fragments in this package; for example, the header also
 * appears under the shop carousel and the button under the catalog carousel.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.SelroVanItemFragment;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPBookmarkProductCardGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPBookmarkProductCardGroupFragment INSTANCE = new DDPBookmarkProductCardGroupFragment();

    public static final int $stable = 8;

    private DDPBookmarkProductCardGroupFragment() {
        super(R.string.fragment_ddp_bookmark_product_card_group, null, 2, null);
    }

    /**
     * Six distinct singletons go in, so the set has six entries; if two of these fields ever held
     * the same object, setOf would keep only the first.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{DDPHeaderFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE, DDPCategoryFragment.INSTANCE, SelroVanItemFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxCommonButtonFragment.INSTANCE});
    }
}
