/*
 * Defines a shared GraphResGraphQueries definition from a string resource and declares
 * UxBannerCouponFragment, from this package, as its one dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GetFloatingBannerCouponQuery extends GraphResGraphQueries {

    @NotNull
    public static final GetFloatingBannerCouponQuery INSTANCE = new GetFloatingBannerCouponQuery();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private GetFloatingBannerCouponQuery() {
        super(R.string.query_get_floating_banner_coupon, null, 2, null);
    }

    /**
     * Typed as Set<GraphElements>, so any GraphElements subtype fits; a fresh one-element set is
     * returned on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxBannerCouponFragment.INSTANCE);
    }
}
