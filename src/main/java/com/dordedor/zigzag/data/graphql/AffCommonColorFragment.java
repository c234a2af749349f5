/*
 * Provides one shared GraphResFragment built from a string resource; both AffCommonTextFragment
 * and DailyMissionCardFragment list this INSTANCE among their dependencies.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AffCommonColorFragment extends GraphResFragment {

    @NotNull
    public static final AffCommonColorFragment INSTANCE = new AffCommonColorFragment();
    public static final int $stable = 8;

    /**
     * Private, so only INSTANCE exists.
     */
    private AffCommonColorFragment() {
        super(R.string.fragment_aff_common_color, null, 2, null);
    }
}
