/*
 * Defines one shared GraphQL fragment on CnvMainBannerBlockSpec that selects seven nested objects,
 * each through a fragment spread, and no scalar fields. getDependencies returns the fragments
 * behind those spreads.
 */
package com.dordedor.zigzag.feature.cnv.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class CnvMainBannerBlockSpecFragment extends GraphFragment {
    @NotNull
    public static final CnvMainBannerBlockSpecFragment INSTANCE;
    public static final int $stable;

    static {
        CnvMainBannerBlockSpecFragment cnvMainBannerBlockSpecFragment = new CnvMainBannerBlockSpecFragment();
        INSTANCE = cnvMainBannerBlockSpecFragment;
        $stable = 8;
    }

    private CnvMainBannerBlockSpecFragment() {
        // sub_title, title and title_2 all spread CnvText, so the seven selections reference only
        // five distinct fragments.
        super("fragment CnvMainBannerBlockSpec on CnvMainBannerBlockSpec { action_list { ...CnvAction } image { ...CnvImage } sub_title { ...CnvText } title { ...CnvText } title_2 { ...CnvText } ubl { ...CnvUbl } video { ...CnvVideo } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Five entries, one per distinct spread: CnvText appears once here even though three
        // fields use it.
        return SetsKt.setOf(new GraphFragment[]{CnvActionFragment.INSTANCE, CnvImageFragment.INSTANCE, CnvTextFragment.INSTANCE, CnvUblFragment.INSTANCE, CnvVideoFragment.INSTANCE});
    }
}
