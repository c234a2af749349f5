/*
 * Defines a shared GraphResFragment from a string resource that depends on three Aff common
 * fragments, one of which, AffCommonTextFragment, has dependencies of its own.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DailyMissionCardFragment extends GraphResFragment {

    @NotNull
    public static final DailyMissionCardFragment INSTANCE = new DailyMissionCardFragment();
    public static final int $stable = 8;

    private DailyMissionCardFragment() {
        super(R.string.fragment_daily_mission_card, null, 2, null);
    }

    /**
     * AffCommonColorFragment is listed here and also by AffCommonTextFragment, so following the
     * chain of dependencies reaches it twice.
     */
    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        return SetsKt.setOf(AffCommonTextFragment.INSTANCE, AffCommonImageUrlFragment.INSTANCE, AffCommonColorFragment.INSTANCE);
    }
}
