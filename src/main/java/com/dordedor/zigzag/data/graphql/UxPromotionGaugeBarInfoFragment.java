/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and lists three
 * direct dependencies: the gauge step fragment from this package, a shared button fragment and a
 * component notification fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionGaugeBarInfoFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxPromotionGaugeBarInfoFragment INSTANCE = new UxPromotionGaugeBarInfoFragment();

    private UxPromotionGaugeBarInfoFragment() {
        super(R.string.fragment_ux_promotion_gauge_bar_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only direct references are listed here; UxPromotionGaugeStepFragment declares
        // UxCommonButtonFragment again in its own set, so that button fragment is named in both
        // sets, and this set alone holds three elements.
        return SetsKt.setOf(UxPromotionGaugeStepFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxOneOffNotificationInfoFragment.INSTANCE);
    }
}
