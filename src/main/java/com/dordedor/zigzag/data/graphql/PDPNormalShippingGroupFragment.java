/*
 * Declares the normal shipping group fragment as a singleton. Its dependencies are the shared text
 * fragment and this package's shipping content fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPNormalShippingGroupFragment extends GraphResFragment {
    @NotNull
    public static final PDPNormalShippingGroupFragment INSTANCE = new PDPNormalShippingGroupFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPNormalShippingGroupFragment() {
        super(R.string.fragment_pdp_normal_shipping_group, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // PDPShippingContentFragment has no import, so it is the class from this same package.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE, PDPShippingContentFragment.INSTANCE);
    }
}
