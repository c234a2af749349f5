/*
 * Binds the fragment text in the string resource fragment_product_card to one shared instance. Its
 * dependencies mix the shared text and color fragments, the goods-card and badge fragments from
 * the component module, and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.component.data.query.UxGoodsCardColorChipFragment;
import com.dordedor.zigzag.component.data.query.UxGoodsCardFomoFragment;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.dordedor.zigzag.component.data.query.UxImageBadgeComponentFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ProductCardFragment extends GraphResFragment {

    @NotNull
    public static final ProductCardFragment INSTANCE = new ProductCardFragment();
    public static final int $stable = 8;

    private ProductCardFragment() {
        super(R.string.fragment_product_card, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxGoodsCardColorChipFragment.INSTANCE, UxGoodsCardFomoFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxDisplayBadgeFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE, UxImageBadgeComponentFragment.INSTANCE, UxCommonColorFragment.INSTANCE);
    }
}
