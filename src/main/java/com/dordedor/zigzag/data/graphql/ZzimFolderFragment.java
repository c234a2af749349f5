/*
 * Defines the single shared fragment object backed by the fragment_zzim_folder string resource; it
 * adds no dependencies and is reached only through INSTANCE.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ZzimFolderFragment extends GraphResFragment {

    @NotNull
    public static final ZzimFolderFragment INSTANCE = new ZzimFolderFragment();

    public static final int $stable = 8;

    private ZzimFolderFragment() {
        super(R.string.fragment_zzim_folder, null, 2, null);
    }
}
