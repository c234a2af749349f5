/*
 * Defines the ShopUxLineWithMargin fragment, which reads type and height directly and fills
 * background_color and margin through the two spread fragments that getDependencies lists.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxLineWithMarginFragment extends GraphFragment {

    @NotNull
    public static final ShopUxLineWithMarginFragment INSTANCE = new ShopUxLineWithMarginFragment();

    public static final int $stable = 8;

    private ShopUxLineWithMarginFragment() {
        super("fragment ShopUxLineWithMargin on ShopUxLineWithMargin { type background_color { ...ShopUxCommonColor } height margin { ...ShopUxMargin } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Each spread name in the text maps to one INSTANCE here; removing either entry leaves a
        // spread in the text with no matching fragment in the set.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonColorFragment.INSTANCE, ShopUxMarginFragment.INSTANCE});
    }
}
