/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports two
 * direct dependencies, a component notification fragment and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.UxOneOffNotificationInfoFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxQuickMenuFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxQuickMenuFragment INSTANCE = new UxQuickMenuFragment();

    private UxQuickMenuFragment() {
        super(R.string.fragment_ux_quick_menu, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // A new two-element set is built on each call. It iterates in argument order, so the
        // notification fragment comes before DefaultGraphFragment.
        return SetsKt.setOf(UxOneOffNotificationInfoFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
