/*
 * Declares the page header fragment as a singleton keyed by its string resource. Its dependencies
 * are the shared button and color fragments, the default graph fragment and the one-off
 * notification info fragment, so a header query can carry those nested pieces.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPHeaderFragment extends GraphResFragment {
    @NotNull
    public static final PDPHeaderFragment INSTANCE = new PDPHeaderFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPHeaderFragment() {
        super(R.string.fragment_pdp_header, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Four dependencies drawn from three packages: shared_model, the default fragment package
        // and the component query package.
        return SetsKt.setOf(UxCommonButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE, UxOneOffNotificationInfoFragment.INSTANCE);
    }
}
