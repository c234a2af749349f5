/*
 * Single shared GraphResFragment object for the common status text string resource, with no
 * getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxCommonStatusTextFragment extends GraphResFragment {
    @NotNull
    public static final UxCommonStatusTextFragment INSTANCE = new UxCommonStatusTextFragment();
    public static final int $stable = 8;

    /**
     * Private, leaving INSTANCE as the only object.
     */
    private UxCommonStatusTextFragment() {
        super(R.string.fragment_ux_common_status_text, null, 2, null);
    }
}
