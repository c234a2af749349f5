/*
 * Single shared GraphResFragment object for the background common text button string resource,
 * depending on the common color and common text fragments from the shared model package.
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
public final class UxBackgroundCommonTextButtonFragment extends GraphResFragment {
    @NotNull
    public static final UxBackgroundCommonTextButtonFragment INSTANCE = new UxBackgroundCommonTextButtonFragment();
    public static final int $stable = 8;

    private UxBackgroundCommonTextButtonFragment() {
        // Private, leaving INSTANCE as the only object.
        super(R.string.fragment_ux_background_common_text_button, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphFragment> getDependencies() {
        // Same two dependencies, in the same order, as UxBackgroundCommonTextFragment: color
        // first, then text, built into a new two-element set per call.
        return SetsKt.setOf(new GraphFragment[]{UxCommonColorFragment.INSTANCE, UxCommonTextFragment.INSTANCE});
    }
}
