/*
 * Declares the image fragment singleton, identified only by its string resource.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PDPImageFragment extends GraphResFragment {
    @NotNull
    public static final PDPImageFragment INSTANCE = new PDPImageFragment();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private PDPImageFragment() {
        super(R.string.fragment_pdp_image, null, 2, null);
    }
}
