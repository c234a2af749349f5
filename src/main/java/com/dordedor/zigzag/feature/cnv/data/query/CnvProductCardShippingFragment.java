/*
 * Fragment for CnvProductCardShipping that reads only arrival_text, through the shared CnvText
 * fragment. It is the shipping section of CnvProductCardFragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
    parameters = 0
)
public final class CnvProductCardShippingFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final CnvProductCardShippingFragment INSTANCE = new CnvProductCardShippingFragment();

    private CnvProductCardShippingFragment() {
        super("fragment CnvProductCardShipping on CnvProductCardShipping { arrival_text { ...CnvText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // CnvText is also spread by the promotion banner fragment, and each parent lists it in its
        // own dependency set.
        return SetsKt.setOf(CnvTextFragment.INSTANCE);
    }
}
