/*
 * Describes, as GraphQL fragment text, the fields selected on a CnvQuaneTecBlockSpec and names the
 * fragments that text spreads. The single INSTANCE hands the text to the GraphFragment base, and
 * getDependencies returns the fragment singletons whose spreads appear in it.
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
public final class CnvQuaneTecBlockSpecFragment extends GraphFragment {

    @NotNull
    public static final CnvQuaneTecBlockSpecFragment INSTANCE = new CnvQuaneTecBlockSpecFragment();
    public static final int $stable = 8;

    private CnvQuaneTecBlockSpecFragment() {
        super("fragment CnvQuaneTecBlockSpec on CnvQuaneTecBlockSpec { type action_list { ...CnvAction } ubl { ...CnvUbl } background_color { ...CnvColor } image { ...CnvImage } sub_title { ...CnvText } title { ...CnvText } title_2 { ...CnvText } is_ad }");
    }

    @Override // com.pelribex.network.core.graphql.GraphFragment
    @NotNull
    public Set<GraphElements> getDependencies() {
        // CnvText is spread three times (sub_title, title, title_2) yet appears once, since a set
        // keeps one entry per fragment; keep this set in step with the spreads above.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvColorFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE});
    }
}
