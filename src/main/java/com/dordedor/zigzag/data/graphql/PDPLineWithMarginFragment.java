/*
 * Declares the line-with-margin fragment singleton, identified solely by its string resource id.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPLineWithMarginFragment extends GraphResFragment {
    @NotNull
    public static final PDPLineWithMarginFragment INSTANCE = new PDPLineWithMarginFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPLineWithMarginFragment() {
        super(R.string.fragment_pdp_line_with_margin, null, 2, null);
    }
}
