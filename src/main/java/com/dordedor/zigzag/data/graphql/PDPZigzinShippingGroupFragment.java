/*
 * Binds the fragment text in the string resource fragment_pdp_zigzin_shipping_group to a single
 * shared instance. It reports the fragments it builds on, including PDPShippingContentFragment
 * from this package.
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
public final class PDPZigzinShippingGroupFragment extends GraphResFragment {

    @NotNull
    public static final PDPZigzinShippingGroupFragment INSTANCE = new PDPZigzinShippingGroupFragment();
    public static final int $stable = 8;

    private PDPZigzinShippingGroupFragment() {
        super(R.string.fragment_pdp_zigzin_shipping_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxCommonImageFragment.INSTANCE is passed twice, but a set keeps it only once, so the
        // result holds four elements in this order: text, image, button and shipping content.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageFragment.INSTANCE, PDPShippingContentFragment.INSTANCE);
    }
}
