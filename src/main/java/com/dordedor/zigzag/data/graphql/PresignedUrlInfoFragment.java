/*
 * Binds the GraphQL fragment text in the string resource fragment_presigned_url_info to a single
 * shared instance, created once when the class loads, with no getDependencies override.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PresignedUrlInfoFragment extends GraphResFragment {

    @NotNull
    public static final PresignedUrlInfoFragment INSTANCE = new PresignedUrlInfoFragment();
    public static final int $stable = 8;

    private PresignedUrlInfoFragment() {
        super(R.string.fragment_presigned_url_info, null, 2, null);
    }
}
