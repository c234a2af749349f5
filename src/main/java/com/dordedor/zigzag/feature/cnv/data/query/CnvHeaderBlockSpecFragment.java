/*
 * Defines a shared GraphQL fragment on CnvHeaderBlockSpec that selects only type directly and
 * takes its other fields from two header fragment spreads, one of them the double-lined variant.
 * getDependencies returns both spread fragments.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvHeaderBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvHeaderBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvHeaderBlockSpecFragment cnvHeaderBlockSpecFragment = new CnvHeaderBlockSpecFragment();
        INSTANCE = cnvHeaderBlockSpecFragment;
        $stable = 8;
    }

    private CnvHeaderBlockSpecFragment() {
        // Each spread has its own type condition, such as on CnvDoubleLinedContentHeaderBlockSpec
        // in that fragment's text, so a result object receives a spread's fields only when its
        // type matches that condition.
        super("fragment CnvHeaderBlockSpec on CnvHeaderBlockSpec { type ...CnvContentHeaderBlockSpec ...CnvDoubleLinedContentHeaderBlockSpec }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // There are two entries, one for each spread above.
        return SetsKt.setOf(new GraphFragment[]{CnvContentHeaderBlockSpecFragment.INSTANCE, CnvDoubleLinedContentHeaderBlockSpecFragment.INSTANCE});
    }
}
