/*
 * Singleton descriptor for a gradient color fragment that depends only on
 * UxGradientColorItemFragment. That item depends only on the shared color fragment, giving a
 * two-step chain.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGradientColorFragment extends GraphResFragment {
    @NotNull public static final UxGradientColorFragment INSTANCE = new UxGradientColorFragment();
    public static final int $stable = 8;

    private UxGradientColorFragment() {
        super(R.string.fragment_ux_gradient_color, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphElements> getDependencies() {
        // A one-element set typed as GraphElements, matching the item fragment's own
        // getDependencies.
        return SetsKt.setOf(UxGradientColorItemFragment.INSTANCE);
    }
}
