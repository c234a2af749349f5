/*
 * Declares one shared graph fragment object tied to a single string resource, the other leaf under
 * DDPLiveTeasingItemFragment beside the metadata fragment. It depends on the common image, Lottie
 * and text fragments, the same trio DDPLiveCalendarItemFragment lists.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.UxCommonLottieFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveTeasingThumbnailItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveTeasingThumbnailItemFragment INSTANCE = new DDPLiveTeasingThumbnailItemFragment();
    public static final int $stable = 8;

    private DDPLiveTeasingThumbnailItemFragment() {
        super(R.string.fragment_ddp_live_teasing_thumbnail_item, null, 2, null);
    }

    /**
     * Three distinct entries, iterated image, Lottie, text, built fresh on each call.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE, UxCommonLottieFragment.INSTANCE, UxCommonTextFragment.INSTANCE);
    }
}
