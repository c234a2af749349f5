/*
 * Singleton descriptor for a text band banner. It depends on four fragments: shared text, color
 * and image URL fragments plus DefaultGraphFragment.title. That title entry is the same one the
 * quick menu, quick menu item and short form profile descriptors list.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageUrlFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPTextBandBannerFragment extends GraphResFragment {
    @NotNull public static final DDPTextBandBannerFragment INSTANCE = new DDPTextBandBannerFragment();
    public static final int $stable = 8;

    private DDPTextBandBannerFragment() {
        super(R.string.fragment_ddp_text_band_banner, null, 2, null);
    }

    @Override
    @NotNull public Set<GraphFragment> getDependencies() {
        // Shares the text and color entries with DDPTextBadgeFragment, but is declared as a
        // GraphFragment set instead of a GraphElements one.
        return SetsKt.setOf(
            UxCommonTextFragment.INSTANCE,
            UxCommonColorFragment.INSTANCE,
            UxCommonImageUrlFragment.INSTANCE,
            DefaultGraphFragment.title
        );
    }
}
