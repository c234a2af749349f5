/*
 * Singleton fragment definition backed by fragment_ux_live_alarm_button_meta. It sits between
 * UxLiveAlarmButtonFragment, which depends on it, and UxLiveAlarmButtonBottomSheetFragment, which
 * it depends on.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import fragment.DefaultGraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxLiveAlarmButtonMetaFragment extends GraphResFragment {
    public static final int $stable;
    @NotNull
    public static final UxLiveAlarmButtonMetaFragment INSTANCE = new UxLiveAlarmButtonMetaFragment();

    static {
        $stable = 8;
    }

    private UxLiveAlarmButtonMetaFragment() {
        super(R.string.fragment_ux_live_alarm_button_meta, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Builds a new two-entry set on every call. DefaultGraphFragment also appears in the
        // bottom sheet's own set, but within this set it occurs once.
        return SetsKt.setOf(new GraphFragment[]{UxLiveAlarmButtonBottomSheetFragment.INSTANCE, DefaultGraphFragment.INSTANCE});
    }
}
