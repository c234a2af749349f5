/*
 * Creates the single instance of a fragment whose extra constructor argument depends on the app
 * environment. It lists a shop-info fragment and the shared goods-card fragment as dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.component.data.query.UxGoodsCardItemFragment;
import com.dordedor.zigzag.AppConfig;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxSavedGoodsCardItemFragment extends GraphResFragment {

    @NotNull
    public static final UxSavedGoodsCardItemFragment INSTANCE = new UxSavedGoodsCardItemFragment();
    public static final int $stable = 8;

    private UxSavedGoodsCardItemFragment() {
        // current() is read only once, when INSTANCE is built at class initialization. The choice
        // between the PRODUCTION array and the "performance_measurement" array never changes
        // afterward.
        super(com.dordedor.zigzag.R.string.fragment_ux_saved_goods_card_item, AppConfig.AppEnvironment.current() == AppConfig.AppEnvironment.PRODUCTION ? new Object[]{""} : new Object[]{"performance_measurement"});
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(UxGoodsCardShopInfoFragment.INSTANCE, UxGoodsCardItemFragment.INSTANCE);
    }
}
