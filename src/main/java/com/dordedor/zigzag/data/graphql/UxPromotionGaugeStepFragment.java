/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports
 * five direct dependencies, four of them shared text, color, button and image fragments plus
 * DefaultGraphFragment. UxPromotionGaugeBarInfoFragment lists this instance among its own
 * dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxPromotionGaugeStepFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxPromotionGaugeStepFragment INSTANCE = new UxPromotionGaugeStepFragment();

    private UxPromotionGaugeStepFragment() {
        super(R.string.fragment_ux_promotion_gauge_step, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // The declared element type is GraphElements, so everything added here must be assignable
        // to it; the set is rebuilt on each call and keeps the argument order for iteration.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxCommonImageFragment.INSTANCE);
    }
}
