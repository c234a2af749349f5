/*
 * Provides a GraphQL fragment for a list of text categories. Each category is read through the
 * category fragment, which itself selects one level of children.
 */
package com.dordedor.zigzag.component.data.query;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pelribex.network.core.graphql.GraphElements;
import com.pelribex.network.core.graphql.GraphFragment;

import java.util.Set;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ShopUxCategoryComponentListFragment extends GraphFragment {
    @NotNull
    public static final ShopUxCategoryComponentListFragment INSTANCE = new ShopUxCategoryComponentListFragment();

    private ShopUxCategoryComponentListFragment() {
        super("fragment ShopUxCategoryComponentList on ShopUxCategoryComponentList { text_category_list { ...ShopUxCategory } }");
    }

    @NotNull
    @Override
    public Set<GraphElements> getDependencies() {
        // The category fragment is listed because the text spreads it. It spreads nothing of its
        // own, so this single entry is the whole set.
        return SetsKt.setOf(ShopUxCategoryFragment.INSTANCE);
    }

    public static final int $stable = 8;
}
