/*
 * Binds the GraphQL fragment text stored in the string resource
 * fragment_pdp_zigzin_shipping_banner to one shared instance. It reports the common text, image
 * and button UX fragments as its dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPZigzinShippingBannerFragment extends GraphResFragment {

    @NotNull
    public static final PDPZigzinShippingBannerFragment INSTANCE = new PDPZigzinShippingBannerFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object; the resource id is the only argument chosen here,
     * and the other three are fixed values passed to GraphResFragment.
     */
    private PDPZigzinShippingBannerFragment() {
        super(R.string.fragment_pdp_zigzin_shipping_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE);
    }
}
