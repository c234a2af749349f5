/*
 * Single shared GraphResFragment object for the common border string resource; unlike
 * UxBorderFragment it declares a dependency, the common color fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxCommonBorderFragment extends GraphResFragment {
    @NotNull
    public static final UxCommonBorderFragment INSTANCE = new UxCommonBorderFragment();
    public static final int $stable = 8;

    private UxCommonBorderFragment() {
        super(R.string.fragment_ux_common_border, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // One-element set holding the common color fragment, newly built on each call.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
