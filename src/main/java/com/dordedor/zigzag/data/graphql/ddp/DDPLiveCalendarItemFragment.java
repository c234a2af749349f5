/*
 * Declares one shared graph fragment object tied to a single string resource, reached from
 * DDPLiveCalendarGroupFragment as its item dependency. Its six dependencies mix the shared image,
 * Lottie and text fragments with the product card item, the live alarm button and the default
 * fragment.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPProductCardItemFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.data.graphql.UxCommonLottieFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveCalendarItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveCalendarItemFragment INSTANCE = new DDPLiveCalendarItemFragment();
    public static final int $stable = 8;

    private DDPLiveCalendarItemFragment() {
        super(R.string.fragment_ddp_live_calendar_item, null, 2, null);
    }

    /**
     * The image, Lottie and text trio is the same one DDPLiveTeasingThumbnailItemFragment lists,
     * and the alarm button also appears in the other live item sets.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxCommonImageFragment.INSTANCE, UxCommonLottieFragment.INSTANCE, UxCommonTextFragment.INSTANCE, DDPProductCardItemFragment.INSTANCE, UxLiveAlarmButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
