/*
 * Selects a CnvUbl's object and server log, with the object's fields supplied by CnvUblObject, the
 * single dependency returned. Most block fragments here spread it for their ubl field.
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
public final class CnvUblFragment extends GraphFragment {

    @NotNull
    public static final CnvUblFragment INSTANCE = new CnvUblFragment();
    public static final int $stable = 8;

    private CnvUblFragment() {
        // The alias returns object under the key ubl_object.
        super("fragment CnvUbl on CnvUbl { ubl_object : object { ...CnvUblObject } server_log }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only CnvUblObject is spread.
        return SetsKt.setOf(CnvUblObjectFragment.INSTANCE);
    }
}
