/*
 * Single shared GraphResFragment object for the check text condition string resource, depending
 * only on the common text fragment from the shared model package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.shared_model.data.query.UxCommonTextFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxCheckTextConditionFragment extends GraphResFragment {
    @NotNull
    public static final UxCheckTextConditionFragment INSTANCE = new UxCheckTextConditionFragment();
    public static final int $stable = 8;

    private UxCheckTextConditionFragment() {
        super(R.string.fragment_ux_check_text_condition, null, 2, null);
    }

    @Override
    @NotNull
    public Set<UxCommonTextFragment> getDependencies() {
        // One-element set, built anew per call, holding the common text fragment singleton.
        return SetsKt.setOf(UxCommonTextFragment.INSTANCE);
    }
}
