/*
 * Provides a GraphQL fragment for a badge component that selects its type. It then spreads two
 * fragments at the top level rather than under a field: one for icon-and-text badges and one for
 * image badges.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxBadgeComponentFragment extends GraphFragment {
    @NotNull
    public static final ShopUxBadgeComponentFragment INSTANCE = new ShopUxBadgeComponentFragment();

    private ShopUxBadgeComponentFragment() {
        super("fragment ShopUxBadgeComponent on ShopUxBadgeComponent { type ...ShopUxIconTextBadgeComponent ...ShopUxImageBadgeComponent }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // Both top-level spreads are listed; Kotlin's setOf builds the set from the array's
        // elements.
        return SetsKt.setOf(new GraphFragment[] {
            ShopUxIconTextBadgeComponentFragment.INSTANCE,
            ShopUxImageBadgeComponentFragment.INSTANCE
        });
    }

    public static final int $stable = 8;
}
