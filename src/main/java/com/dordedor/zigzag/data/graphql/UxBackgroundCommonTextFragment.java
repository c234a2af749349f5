/*
 * Single shared GraphResFragment object for the background common text string resource, depending
 * on the common color and common text fragments from the shared model package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBackgroundCommonTextFragment extends GraphResFragment {
    @NotNull
    public static final UxBackgroundCommonTextFragment INSTANCE = new UxBackgroundCommonTextFragment();
    public static final int $stable = 8;

    private UxBackgroundCommonTextFragment() {
        // Only the resource id differs from UxBackgroundCommonTextButtonFragment; the remaining
        // arguments match.
        super(R.string.fragment_ux_background_common_text, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Returns a new two-element set, color before text, matching
        // UxBackgroundCommonTextButtonFragment's dependencies.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE});
    }
}
