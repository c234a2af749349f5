/*
 * Declares the goods card item fragment as a singleton with eight dependencies. Unlike its
 * neighbours, the constructor picks its second superclass argument from the current app
 * environment. Both the carousel and, indirectly, the goods group fragment depend on this
 * fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.AppConfig;
import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxDisplayBadgeFragment;
import com.dordedor.zigzag.component.data.query.UxGoodsCardColorChipFragment;
import com.dordedor.zigzag.component.data.query.UxGoodsCardFomoFragment;
import com.dordedor.zigzag.component.data.query.UxGoodsCardNudgeFragment;
import com.dordedor.zigzag.component.data.query.UxIconTextBadgeComponentFragment;
import com.dordedor.zigzag.component.data.query.UxImageBadgeComponentFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPGoodsCardItemFragment extends GraphResFragment {
    @NotNull
    public static final PDPGoodsCardItemFragment INSTANCE = new PDPGoodsCardItemFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPGoodsCardItemFragment() {
        // Runs once, when the class initialises INSTANCE. In PRODUCTION it passes a one-element
        // array holding an empty string; in any other environment it passes one holding
        // "performance_measurement". Because INSTANCE is created only once, the environment is
        // read only once, and a later environment switch does not change the array the singleton
        // holds.
        super(R.string.fragment_pdp_goods_card_item, AppConfig.AppEnvironment.Companion.environment() == AppConfig.AppEnvironment.PRODUCTION ? new Object[]{""} : new Object[]{"performance_measurement"});
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Badge, color-chip, fomo, nudge, image-badge and icon-text-badge fragments, plus the
        // default graph and common color fragments: eight distinct entries.
        return SetsKt.setOf(UxDisplayBadgeFragment.INSTANCE, UxGoodsCardColorChipFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxCommonColorFragment.INSTANCE, UxGoodsCardFomoFragment.INSTANCE, UxGoodsCardNudgeFragment.INSTANCE, UxImageBadgeComponentFragment.INSTANCE, UxIconTextBadgeComponentFragment.INSTANCE);
    }
}
