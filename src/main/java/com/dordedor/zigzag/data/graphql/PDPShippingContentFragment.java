/*
 * Ties fragment_pdp_shipping_content to a singleton GraphQL fragment whose dependencies are the
 * common text, image and button fragments.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPShippingContentFragment extends GraphResFragment {
    @NotNull
    public static final PDPShippingContentFragment INSTANCE = new PDPShippingContentFragment();
    public static final int $stable = 8;

    private PDPShippingContentFragment() {
        // As in the other classes here, only the string resource id is specific to this fragment.
        super(R.string.fragment_pdp_shipping_content, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxCommonImageFragment appears twice in this array; setOf drops the repeat, so the
        // returned set holds three entries in the order text, image, button.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, UxCommonImageFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
