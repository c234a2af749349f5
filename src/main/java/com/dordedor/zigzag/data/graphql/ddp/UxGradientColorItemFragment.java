/*
 * Singleton descriptor for one gradient color item, named by UxGradientColorFragment. Its sole
 * dependency is the shared common color fragment, which the text badge, text band banner and
 * recommended shop card descriptors also list.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxGradientColorItemFragment extends GraphResFragment {
    @NotNull public static final UxGradientColorItemFragment INSTANCE = new UxGradientColorItemFragment();
    public static final int $stable = 8;

    private UxGradientColorItemFragment() {
        super(R.string.fragment_ux_gradient_color_item, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphElements> getDependencies() {
        // setOf with one element returns a new single-entry set on each call. Adding a second
        // entry must keep it a GraphElements value to fit the declared type.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
