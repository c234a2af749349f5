/*
 * Singleton GraphQL fragment definition backed by the string resource
 * fragment_ux_live_alarm_button_bottom_sheet, which the constructor hands to GraphResFragment.
 * getDependencies reports the text, image, button and default fragments this one builds on.
 * UxLiveAlarmButtonMetaFragment lists this class among its own dependencies.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonButtonFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonImageFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxLiveAlarmButtonBottomSheetFragment extends GraphResFragment {
    public static final int $stable;
    @NotNull
    public static final UxLiveAlarmButtonBottomSheetFragment INSTANCE = new UxLiveAlarmButtonBottomSheetFragment();

    static {
        $stable = 8;
    }

    private UxLiveAlarmButtonBottomSheetFragment() {
        // Private, so INSTANCE stays the only object. Only the resource id differs from the
        // sibling definitions, and the null, 2, null arguments are passed to the superclass as
        // given.
        super(R.string.fragment_ux_live_alarm_button_bottom_sheet, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        return SetsKt.setOf(new GraphFragment[]{UxCommonTextFragment.INSTANCE, UxCommonImageFragment.INSTANCE, UxCommonButtonFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
