/*
 * Selects the type and single_banner fields of a CnvQuaneTecModuleSpecBody, with single_banner's
 * fields supplied by the CnvQuaneTecBlockSpec fragment, its one dependency.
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
public final class CnvQuaneTecModuleSpecBodyFragment extends GraphFragment {

    @NotNull
    public static final CnvQuaneTecModuleSpecBodyFragment INSTANCE = new CnvQuaneTecModuleSpecBodyFragment();
    public static final int $stable = 8;

    private CnvQuaneTecModuleSpecBodyFragment() {
        super("fragment CnvQuaneTecModuleSpecBody on CnvQuaneTecModuleSpecBody { type single_banner { ...CnvQuaneTecBlockSpec } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the fragment spread directly at this level is listed; CnvAction, CnvText and the
        // other spreads sit in CnvQuaneTecBlockSpec's text and are listed in that fragment's own
        // set.
        return SetsKt.setOf(CnvQuaneTecBlockSpecFragment.INSTANCE);
    }
}
