/*
 * Selects a CnvText's color, plain text and html form, with color filled by CnvColor and html by
 * CnvHtmlText. Many block fragments here spread it, for titles, names and bottom titles among
 * others.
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
public final class CnvTextFragment extends GraphFragment {

    @NotNull
    public static final CnvTextFragment INSTANCE = new CnvTextFragment();
    public static final int $stable = 8;

    private CnvTextFragment() {
        super("fragment CnvText on CnvText { color { ...CnvColor } text html { ...CnvHtmlText } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // text is a leaf, so only the two spread fragments are listed.
        return SetsKt.setOf(new GraphFragment[]{CnvColorFragment.INSTANCE, CnvHtmlTextFragment.INSTANCE});
    }
}
