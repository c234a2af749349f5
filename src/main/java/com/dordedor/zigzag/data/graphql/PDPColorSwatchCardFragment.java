/*
 * Singleton graph fragment from one string resource that depends on the shared text fragment and
 * DefaultGraphFragment. PDPColorSwatchCarouselFragment is the shown class that depends on it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPColorSwatchCardFragment extends GraphResFragment {
    public static final int $stable;

    @NotNull
    public static final PDPColorSwatchCardFragment INSTANCE = new PDPColorSwatchCardFragment();

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }

    private PDPColorSwatchCardFragment() {
        super(R.string.fragment_pdp_color_swatch_card, null, 2, null);
    }

    static {
        $stable = 8;
    }
}
