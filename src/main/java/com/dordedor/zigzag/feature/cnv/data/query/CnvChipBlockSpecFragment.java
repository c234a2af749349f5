/*
 * Declares the GraphQL fragment for a single chip block, including its selected flag and a
 * separate text for the selected state. The category chip tab fragment spreads it for its chip
 * list.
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
public final class CnvChipBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvChipBlockSpecFragment INSTANCE = new CnvChipBlockSpecFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private CnvChipBlockSpecFragment() {
        // text and selected_text both spread CnvText, so four distinct fragments cover five
        // spreads.
        super("fragment CnvChipBlockSpec on CnvChipBlockSpec { action_list { ...CnvAction } image_icon { ...CnvImage } is_selected selected_text { ...CnvText } text { ...CnvText } type ubl { ...CnvUbl } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(CnvActionFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvUblFragment.INSTANCE);
    }
}
