/*
 * Provides a GraphQL fragment for a badge border: a plain width field and a border color read
 * through the shared color fragment.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBadgeBorderFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBadgeBorderFragment INSTANCE = new ShopUxBadgeBorderFragment();

    private ShopUxBadgeBorderFragment() {
        super("fragment ShopUxBadgeBorder on ShopUxBadgeBorder { border_color { ...ShopUxCommonColor } width }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // The color fragment is the only spread in the text, so it is the sole dependency; keep
        // the two in step.
        return SetsKt.setOf(ShopUxCommonColorFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
