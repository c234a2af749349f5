/*
 * Declares one shared graph fragment object tied to a single string resource. It has six
 * dependencies: the gradient color, common text, live alarm button, common color, banner and
 * default fragments. DDPLiveAlarmBannerGroupFragment reaches it as its item dependency.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.component.data.query.DDPBannerFragment;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DDPLiveAlarmBannerItemFragment extends GraphResFragment {

    @NotNull
    public static final DDPLiveAlarmBannerItemFragment INSTANCE = new DDPLiveAlarmBannerItemFragment();
    public static final int $stable = 8;

    private DDPLiveAlarmBannerItemFragment() {
        super(R.string.fragment_ddp_live_alarm_banner_item, null, 2, null);
    }

    /**
     * The six entries are distinct, so the set holds six elements in the order listed.
     * UxLiveAlarmButtonFragment also appears in the live calendar item and live teasing item sets.
     */
    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(UxGradientColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE, UxLiveAlarmButtonFragment.INSTANCE, UxCommonColorFragment.INSTANCE, DDPBannerFragment.INSTANCE, DefaultGraphFragment.INSTANCE);
    }
}
