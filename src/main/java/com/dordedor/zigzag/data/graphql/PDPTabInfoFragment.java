/*
 * Binds fragment_pdp_tab_info to a singleton GraphQL fragment that depends on six fragments:
 * common text and color, DefaultGraphFragment, PDPComponentsFragment, PDPVerticalGroupFragment and
 * a one-off notification info fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPTabInfoFragment extends GraphResFragment {
    @NotNull
    public static final PDPTabInfoFragment INSTANCE = new PDPTabInfoFragment();
    public static final int $stable = 8;

    private PDPTabInfoFragment() {
        super(R.string.fragment_pdp_tab_info, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // PDPVerticalGroupFragment depends on PDPComponentsFragment as well, so
        // PDPComponentsFragment is reached both directly and through it.
        GraphFragment[] graphFragmentArr = {UxCommonTextFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE, PDPComponentsFragment.INSTANCE, PDPVerticalGroupFragment.INSTANCE, UxOneOffNotificationInfoFragment.INSTANCE};
        return SetsKt.setOf(graphFragmentArr);
    }
}
