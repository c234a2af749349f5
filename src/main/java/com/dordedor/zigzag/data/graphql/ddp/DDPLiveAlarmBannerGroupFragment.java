/*
 * Declares one shared graph fragment object tied to a single string resource that pairs the header
 * fragment with DDPLiveAlarmBannerItemFragment. The item's own set adds the gradient color, text,
 * alarm button, color, banner and default fragments.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.DDPHeaderFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveAlarmBannerGroupFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveAlarmBannerGroupFragment INSTANCE = new DDPLiveAlarmBannerGroupFragment();
    public static final int $stable = 8;

    private DDPLiveAlarmBannerGroupFragment() {
        super(R.string.fragment_ddp_live_alarm_banner_group, null, 2, null);
    }

    /**
     * The set is typed on GraphElements, so it can hold entries from this package as well as
     * shared ones; here it holds two, header then item.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(DDPHeaderFragment.INSTANCE, DDPLiveAlarmBannerItemFragment.INSTANCE);
    }
}
