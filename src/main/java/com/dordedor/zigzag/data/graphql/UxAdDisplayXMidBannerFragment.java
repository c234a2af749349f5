/*
 * Single shared GraphResFragment object for the XMid ad display banner string resource, which
 * names two fragments it builds on through getDependencies: the common color fragment from the
 * shared model package and DefaultGraphFragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxAdDisplayXMidBannerFragment extends GraphResFragment {
    @NotNull
    public static final UxAdDisplayXMidBannerFragment INSTANCE = new UxAdDisplayXMidBannerFragment();
    public static final int $stable = 8;

    private UxAdDisplayXMidBannerFragment() {
        super(R.string.fragment_ux_ad_display_xmid_banner, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Kotlin setOf keeps array order and drops duplicates, so the set holds two entries with
        // the color fragment first; a new set is built on every call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
