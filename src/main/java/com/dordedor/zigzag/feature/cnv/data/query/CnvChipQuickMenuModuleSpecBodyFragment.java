/*
 * Declares the GraphQL fragment for a quick menu module body: an is_animated flag and two menu
 * lists. Both lists share the same chip fragment, so one dependency serves both.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvChipQuickMenuModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvChipQuickMenuModuleSpecBodyFragment INSTANCE = new CnvChipQuickMenuModuleSpecBodyFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvChipQuickMenuModuleSpecBodyFragment() {
        // No type field is selected here, unlike CnvCategoryChipTabModuleSpecBody.
        super("fragment CnvChipQuickMenuModuleSpecBody on CnvChipQuickMenuModuleSpecBody { is_animated top_menu_list { ...CnvChipQuickMenuBlockSpec } bottom_menu_list { ...CnvChipQuickMenuBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // setOf collapses the two spreads of the same singleton into one entry.
        return SetsKt.setOf(CnvChipQuickMenuBlockSpecFragment.INSTANCE);
    }
}
