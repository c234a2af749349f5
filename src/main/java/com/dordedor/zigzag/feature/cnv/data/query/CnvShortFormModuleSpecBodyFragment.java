/*
 * Selects a CnvShortFormModuleSpecBody's type, header and item list, filling the header through
 * CnvHeaderBlockSpec and each item through CnvShortformItemBlockSpec. Both fragments are
 * singletons returned by getDependencies.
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
public final class CnvShortFormModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvShortFormModuleSpecBodyFragment INSTANCE = new CnvShortFormModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvShortFormModuleSpecBodyFragment() {
        // The alias makes item_list come back under the key short_form_item_list, so code reading
        // the response must use that key.
        super("fragment CnvShortFormModuleSpecBody on CnvShortFormModuleSpecBody { type header { ...CnvHeaderBlockSpec } short_form_item_list : item_list { ...CnvShortformItemBlockSpec } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Two spreads, two entries.
        return SetsKt.setOf(new GraphFragment[]{CnvHeaderBlockSpecFragment.INSTANCE, CnvShortformItemBlockSpecFragment.INSTANCE});
    }
}
