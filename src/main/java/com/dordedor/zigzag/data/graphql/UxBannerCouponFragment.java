/*
 * Single shared GraphResFragment object for the coupon banner string resource, depending only on
 * the common color fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBannerCouponFragment extends GraphResFragment {
    @NotNull
    public static final UxBannerCouponFragment INSTANCE = new UxBannerCouponFragment();
    public static final int $stable = 8;

    private UxBannerCouponFragment() {
        super(R.string.fragment_ux_banner_coupon, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonColorFragment> getDependencies() {
        // The declared element type is UxCommonColorFragment itself, so this one-element set can
        // only hold that singleton.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
