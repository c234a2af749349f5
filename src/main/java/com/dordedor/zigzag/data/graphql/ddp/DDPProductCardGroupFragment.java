/*
 * Declares one shared graph fragment object tied to a single string resource. It depends on the
 * header component, category, SelroVanItemFragment, common text and product card item fragments.
 * Through DDPHeaderComponentFragment it also brings in the text, image and button fragments one
 * level down.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPCategoryFragment;
import com.dordedor.zigzag.data.graphql.SelroVanItemFragment;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPProductCardGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPProductCardGroupFragment INSTANCE = new DDPProductCardGroupFragment();
    public static final int $stable = 8;

    private DDPProductCardGroupFragment() {
        super(R.string.fragment_ddp_product_card_group, null, 2, null);
    }

    /**
     * Five distinct entries in argument order. UxCommonTextFragment here and DDPTextFragment under
     * the header component are different classes, so both stay in the combined chain.
     */
    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(DDPHeaderComponentFragment.INSTANCE, DDPCategoryFragment.INSTANCE, SelroVanItemFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE);
    }
}
