/*
 * Holds the single instance of a fragment backed by one string resource, depending only on the
 * shared color fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxStateColorFragment extends GraphResFragment {

    @NotNull
    public static final UxStateColorFragment INSTANCE = new UxStateColorFragment();
    public static final int $stable = 8;

    private UxStateColorFragment() {
        super(com.dordedor.zigzag.R.string.fragment_ux_state_color, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonColorFragment> getDependencies() {
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
