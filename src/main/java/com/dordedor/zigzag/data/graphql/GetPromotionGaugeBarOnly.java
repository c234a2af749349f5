/*
 * Defines a shared GraphResGraphQueries definition from a string resource and declares
 * UxPromotionGaugeBarInfoFragment as its only dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetPromotionGaugeBarOnly extends GraphResGraphQueries {

    @NotNull
    public static final GetPromotionGaugeBarOnly INSTANCE = new GetPromotionGaugeBarOnly();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetPromotionGaugeBarOnly() {
        super(R.string.query_ux_promotion_gauge_bar_only, null, 2, null);
    }

    /**
     * Typed as Set<GraphElements>; a fresh one-element set is built on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxPromotionGaugeBarInfoFragment.INSTANCE);
    }
}
