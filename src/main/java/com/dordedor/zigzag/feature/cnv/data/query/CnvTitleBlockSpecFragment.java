/*
 * Selects a CnvTitleBlockSpec's type, action list, ubl and text, with the three object fields
 * filled by spread fragments that getDependencies returns. Its text spread reaches CnvColor and
 * CnvHtmlText through CnvText's own selection.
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
public final class CnvTitleBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvTitleBlockSpecFragment INSTANCE = new CnvTitleBlockSpecFragment();
    public static final int $stable = 8;

    private CnvTitleBlockSpecFragment() {
        super("fragment CnvTitleBlockSpec on CnvTitleBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } text { ...CnvText } }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Three spreads give three distinct entries; a new spread in the text above needs its
        // fragment added here.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvTextFragment.INSTANCE});
    }
}
