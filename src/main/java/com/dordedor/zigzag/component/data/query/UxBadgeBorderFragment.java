/*
 * Defines the UxBadgeBorder GraphQL fragment, which selects a border color through UxCommonColor
 * and a width value.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.shared_model.data.query.UxCommonColorFragment;
import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UxBadgeBorderFragment extends GraphFragment {
    public static final int $stable = 8;
    @NotNull
    public static final UxBadgeBorderFragment INSTANCE = new UxBadgeBorderFragment();

    /**
     * The constructor is private, so INSTANCE is the only object of this class.
     */
    private UxBadgeBorderFragment() {
        super("fragment UxBadgeBorder on UxBadgeBorder { border_color { ...UxCommonColor } width }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // With a single spread, the single-argument setOf overload returns a one-element set
        // holding UxCommonColorFragment.
        return SetsKt.setOf(UxCommonColorFragment.INSTANCE);
    }
}
