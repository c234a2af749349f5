/*
 * Defines the ShopUxCommonText fragment, which selects the raw text as a plain field and fills the
 * color and html objects by spreading two other fragments. getDependencies names exactly those two
 * fragments.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCommonTextFragment extends GraphFragment {

    @NotNull
    public static final ShopUxCommonTextFragment INSTANCE = new ShopUxCommonTextFragment();

    public static final int $stable = 8;

    private ShopUxCommonTextFragment() {
        super("fragment ShopUxCommonText on ShopUxCommonText { text color { ...ShopUxCommonTextColor } html { ...ShopUxCommonHtmlText } }");
    }

    @Override
    @NotNull
    public Set<GraphElements> getDependencies() {
        // Builds a new set on each call from the two INSTANCE singletons, one for each spread in
        // the text; a spread added to the text without its fragment here leaves the set
        // incomplete.
        return SetsKt.setOf(new GraphFragment[]{ShopUxCommonTextColorFragment.INSTANCE, ShopUxCommonHtmlTextFragment.INSTANCE});
    }
}
