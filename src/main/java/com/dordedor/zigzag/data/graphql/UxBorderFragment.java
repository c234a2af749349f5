/*
 * Single shared GraphResFragment object for the border string resource; UxBadgeNormalFragment
 * lists it as its only dependency.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBorderFragment extends GraphResFragment {
    @NotNull
    public static final UxBorderFragment INSTANCE = new UxBorderFragment();
    public static final int $stable = 8;

    /**
     * Private, so INSTANCE is the only object.
     */
    private UxBorderFragment() {
        super(R.string.fragment_ux_border, null, 2, null);
    }
}
