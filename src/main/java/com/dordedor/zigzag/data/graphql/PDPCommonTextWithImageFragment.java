/*
 * Singleton graph fragment from one string resource that depends on the shared text and image
 * fragments. PDPComponentsFragment lists it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPCommonTextWithImageFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPCommonTextWithImageFragment INSTANCE = new PDPCommonTextWithImageFragment();

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This is a two-element set in listing order. The image fragment is also a dependency of
        // PDPErrorPageFragment and PDPEstimatedLowestPriceBenefitFragment, each through its own
        // separately built set.
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE});
    }

    private PDPCommonTextWithImageFragment() {
        super(R.string.fragment_pdp_common_text_with_image, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
