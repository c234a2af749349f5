/*
 * Single shared GraphResFragment object for the normal badge string resource, depending only on
 * UxBorderFragment from this same package.
 */
package com.dordedor.zigzag.data.graphql;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.R;
import com.pelribex.network.core.graphql.GraphElements;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBadgeNormalFragment extends GraphResFragment {
    @NotNull
    public static final UxBadgeNormalFragment INSTANCE = new UxBadgeNormalFragment();
    public static final int $stable = 8;

    private UxBadgeNormalFragment() {
        super(R.string.fragment_ux_badge_normal, null, 2, null);
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // UxBorderFragment has no getDependencies override, so anything it pulls in further comes
        // from the GraphResFragment default.
        return SetsKt.setOf(UxBorderFragment.INSTANCE);
    }
}
