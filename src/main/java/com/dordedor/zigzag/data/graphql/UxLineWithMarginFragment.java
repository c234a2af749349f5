/*
 * Exposes one shared instance that passes a string resource id to GraphResFragment and reports the
 * shared color fragment as its only direct dependency; the private constructor leaves INSTANCE as
 * the sole way to reach it.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxLineWithMarginFragment extends GraphResFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxLineWithMarginFragment INSTANCE = new UxLineWithMarginFragment();

    private UxLineWithMarginFragment() {
        super(R.string.fragment_ux_line_with_margin, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonColorFragment> getDependencies() {
        // Builds a new one-element set on each call; the element type can be narrowed to
        // UxCommonColorFragment because that is the only thing it holds.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
