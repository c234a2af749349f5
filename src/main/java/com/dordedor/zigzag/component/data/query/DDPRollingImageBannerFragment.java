/*
 * Provides the GraphQL fragment for a rolling image banner, selecting id, type, aspect_ratio and
 * show_button as scalars and the banner list through DDPBanner.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPRollingImageBannerFragment extends GraphFragment {
    @NotNull
    public static final DDPRollingImageBannerFragment INSTANCE = new DDPRollingImageBannerFragment();
    public static final int $stable = 8;
    
    private DDPRollingImageBannerFragment() {
        // Changing the DDPBanner fragment alters both this item_list and the DdpQuaneTec item,
        // since both spread it.
        super("fragment DDPRollingImageBanner on DdpRollingImageBanner { id type aspect_ratio show_button item_list { ...DDPBanner } }");
    }
    
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // This has the same single DDPBanner dependency as DDPQuaneTecFragment, which spreads
        // it for one item rather than a list.
        return SetsKt.setOf(DDPBannerFragment.INSTANCE);
    }
}
