/*
 * Declares one shared graph fragment object tied to a single string resource, in the middle of the
 * teasing chain. It depends on the thumbnail and metadata item fragments plus the color, alarm
 * button and default fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveTeasingItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveTeasingItemFragment INSTANCE = new DDPLiveTeasingItemFragment();
    public static final int $stable = 8;

    private DDPLiveTeasingItemFragment() {
        super(R.string.fragment_ddp_live_teasing_item, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxCommonColorFragment is passed twice, and setOf keeps only its first occurrence, so the
        // set holds five elements ordered color, thumbnail, metadata, alarm button, default.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE, DDPLiveTeasingThumbnailItemFragment.INSTANCE, DDPLiveTeasingMetadataItemFragment.INSTANCE, UxLiveAlarmButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
