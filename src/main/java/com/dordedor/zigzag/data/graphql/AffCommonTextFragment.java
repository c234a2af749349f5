/*
 * Defines a shared GraphResFragment from a string resource that declares AffCommonColorFragment
 * and AffCommonHtmlTextFragment as its dependencies; DailyMissionCardFragment in turn depends on
 * this fragment.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class AffCommonTextFragment extends GraphResFragment {

    @NotNull
    public static final AffCommonTextFragment INSTANCE = new AffCommonTextFragment();
    public static final int $stable = 8;

    private AffCommonTextFragment() {
        super(R.string.fragment_aff_common_text, null, 2, null);
    }

    /**
     * Builds a new set on each call, and iteration follows argument order, so the color fragment
     * comes first.
     */
    @Override
    @NotNull
    public Set<GraphResFragment> getDependencies() {
        return SetsKt.setOf(AffCommonColorFragment.INSTANCE, AffCommonHtmlTextFragment.INSTANCE);
    }
}
