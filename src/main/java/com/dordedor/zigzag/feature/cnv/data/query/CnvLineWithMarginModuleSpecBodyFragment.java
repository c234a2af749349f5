/*
 * Defines one shared GraphQL fragment on CnvLineWithMarginModuleSpecBody that selects type and a
 * line_margin object, whose fields come from the CnvLineMarginBlockSpec fragment. getDependencies
 * returns that one fragment.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvLineWithMarginModuleSpecBodyFragment extends GraphFragment {
    @NotNull
    public static final CnvLineWithMarginModuleSpecBodyFragment INSTANCE;
    public static final int $stable;

    static {
        CnvLineWithMarginModuleSpecBodyFragment cnvLineWithMarginModuleSpecBodyFragment = new CnvLineWithMarginModuleSpecBodyFragment();
        INSTANCE = cnvLineWithMarginModuleSpecBodyFragment;
        $stable = 8;
    }

    private CnvLineWithMarginModuleSpecBodyFragment() {
        super("fragment CnvLineWithMarginModuleSpecBody on CnvLineWithMarginModuleSpecBody { type line_margin { ...CnvLineMarginBlockSpec } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Only the direct spread is listed here, even though line_margin nests four more fragments
        // (CnvAction, CnvUbl, CnvColor and CnvDivider); those belong to
        // CnvLineMarginBlockSpecFragment's own set.
        return SetsKt.setOf(CnvLineMarginBlockSpecFragment.INSTANCE);
    }
}
