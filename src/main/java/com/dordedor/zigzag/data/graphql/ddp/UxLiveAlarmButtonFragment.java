/*
 * Singleton fragment definition backed by the string resource fragment_ux_live_alarm_button. Its
 * only declared dependency is UxLiveAlarmButtonMetaFragment, which in turn depends on the bottom
 * sheet fragment, forming a three-level chain.
 */
package com.dordedor.zigzag.data.graphql.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.data.graphql.GraphResFragment;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxLiveAlarmButtonFragment extends GraphResFragment {
    public static final int $stable;
    @NotNull
    public static final UxLiveAlarmButtonFragment INSTANCE = new UxLiveAlarmButtonFragment();

    static {
        $stable = 8;
    }

    private UxLiveAlarmButtonFragment() {
        super(R.string.fragment_ux_live_alarm_button, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Single-element set. The bottom sheet and the fragments below it are listed by the meta
        // fragment's own getDependencies, not here.
        return SetsKt.setOf(UxLiveAlarmButtonMetaFragment.INSTANCE);
    }
}
